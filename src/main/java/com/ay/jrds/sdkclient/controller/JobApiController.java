package com.ay.jrds.sdkclient.controller;

import com.ay.jrds.sdkclient.framework.utils.JobUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 提供对定时任务的服务
 *
 */
@RestController
@RequestMapping("/jobApi")
public class JobApiController {

    /**
     * Every endpoint delegates straight to JobUtils. Name and group together identify one
     * scheduled job.
     */
    @Autowired
    JobUtils jobUtils;

    /**
     * getJobInfo
     * @param name
     * @param group
     * @return
     */
    @RequestMapping("/getInfo")
    public String getJobInfo(String name,String group){
        return jobUtils.getJobInfo(name,group);
    }

    /**
     * 修改定时任务的 参数
     * @param name
     * @param group
     * @param time cron表达式
     * @return
     */
    @RequestMapping("/modify")
    public boolean modify(String name,String group,String time){
        return jobUtils.modify(name,group,time);
    }

    /**
     * 暂停某个定时任务
     * @param name name
     * @param group group
     * @return boolean
     */
    @RequestMapping("/pause")
    public boolean pauseJob(String name,String group){
        return jobUtils.pauseJob(name,group);
    }

    /**
     * 暂停所有定时任务
     * @return boolean
     */
    @RequestMapping("/pauseAll")
    public boolean pauseAllJob(){
        return jobUtils.pauseAllJob();
    }

    /**
     * 删除某个定时任务
     * @param name name
     * @param group group
     * @return boolean
     */
    @RequestMapping("/delete")
    public boolean deleteJob(String name,String group){
        return jobUtils.deleteJob(name,group);
    }

    /**
     * 恢复指定name的定时任务
     * @param name name
     * @param group group
     * @return boolean
     */
    @RequestMapping("/resume")
    public boolean resumeJob(String name,String group){
        return jobUtils.resumeJob(name,group);
    }

    /**
     * 恢复全部定时任务
     * @return boolean
     */
    @RequestMapping("/resumeAll")
    public boolean resumeAllJob(){
        return jobUtils.resumeAllJob();
    }

}
