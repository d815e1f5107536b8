/*
 * Wraps the injected Quartz Scheduler for cron jobs, giving each job and its trigger the same name
 * and group so later calls can find the trigger from the job's key. Lookups return false or null
 * when nothing is registered under a key. When a SchedulerException is printed, registerJob and
 * modify report false and getJobInfo reports null, while the pause, resume and delete methods
 * still return true.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.util.Date;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JobUtils {

    @Autowired
    private Scheduler scheduler;

    /**
     * 创建定时任务
     *
     * @param name
     * @param group
     */
    public boolean registerJob(String name, String group, Class clazz, String time) {
        // newJob expects a Job implementation; the raw Class parameter lets any class through at
        // compile time.
        JobDetail jobDetail = JobBuilder.newJob(clazz).withIdentity(name, group).build();
        // An invalid cron expression makes cronSchedule throw a RuntimeException, which is not
        // caught here.
        CronScheduleBuilder cronScheduleBuilder = CronScheduleBuilder.cronSchedule(time);
        CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(name, group).withSchedule(cronScheduleBuilder).build();
        try {
            // Fails with a SchedulerException, reported as false, when a job or trigger with this
            // name and group already exists.
            scheduler.scheduleJob(jobDetail, cronTrigger);
        } catch (SchedulerException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 取job
     *
     * @param name
     * @param group
     * @return
     */
    public String getJobInfo(String name, String group) {
        String info = null;
        TriggerKey triggerKey = new TriggerKey(name, group);
        try {
            // The cast assumes the trigger is a cron trigger, as registerJob creates them.
            CronTrigger cronTrigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            if (null == cronTrigger) {
                return info;
            }
            // Produces text such as "time：0 0/5 * * * ?,state：NORMAL", where the state is a Quartz
            // TriggerState name.
            info = String.format("time：%s,state：%s", cronTrigger.getCronExpression(), scheduler.getTriggerState(triggerKey));
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 修改job
     *
     * @param name
     * @param group
     * @param time
     */
    public boolean modify(String name, String group, String time) {
        Date date = null;
        TriggerKey triggerKey = new TriggerKey(name, group);
        try {
            CronTrigger cronTrigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            if (null == cronTrigger) {
                return false;
            }
            String oldTime = cronTrigger.getCronExpression();
            // An unchanged expression skips rescheduling, so date stays null and the method
            // returns false even though the trigger exists.
            if (!oldTime.equals(time)) {
                CronScheduleBuilder cronScheduleBuilder = CronScheduleBuilder.cronSchedule(time);
                CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity(name, group).withSchedule(cronScheduleBuilder).build();
                // rescheduleJob returns the new trigger's first fire time, or null when no trigger
                // had this key.
                date = scheduler.rescheduleJob(triggerKey, trigger);
            }
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return date != null;
    }

    /**
     * 暂停任务
     *
     * @param name
     * @param group
     * @return
     */
    public boolean pauseJob(String name, String group) {
        JobKey jobKey = new JobKey(name, group);
        try {
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            // Only a missing job gives false; an exception from pauseJob still leads to true.
            if (null == jobDetail) {
                return false;
            }
            scheduler.pauseJob(jobKey);
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 暂停所有任务
     *
     * @return
     */
    public boolean pauseAllJob() {
        try {
            // Pauses every job group, and the method returns true whatever happens.
            scheduler.pauseAll();
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 删除任务
     *
     * @param name
     * @param group
     */
    public boolean deleteJob(String name, String group) {
        JobKey jobKey = new JobKey(name, group);
        try {
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            if (null == jobDetail) {
                return false;
            }
            // Quartz's deleteJob also removes the job's triggers.
            scheduler.deleteJob(jobKey);
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 继续执行某个任务
     *
     * @param name
     * @param group
     * @return
     */
    public boolean resumeJob(String name, String group) {
        JobKey jobKey = new JobKey(name, group);
        try {
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            if (null == jobDetail) {
                return false;
            }
            scheduler.resumeJob(jobKey);
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 继续执行所有任务
     *
     * @return
     */
    public boolean resumeAllJob() {
        try {
            scheduler.resumeAll();
        } catch (SchedulerException e) {
            e.printStackTrace();
        }
        return true;
    }

}
