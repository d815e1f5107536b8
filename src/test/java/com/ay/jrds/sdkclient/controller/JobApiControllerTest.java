/*
 * Drives the Quartz job endpoints through MockMvc with a logged-in session, after registering a
 * job through JobUtils. One test takes a job through its whole life: read, modify with the same
 * cron and then a new one, pause, resume, pause all, resume all, and delete twice. The other test
 * checks that every call on an unknown job fails. Answers are compared as plain response text, so
 * the exact wording and punctuation of getInfo matter.
 */
package com.ay.jrds.sdkclient.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.ay.jrds.SdkClientTestBase;
import com.ay.jrds.sdkclient.framework.utils.JobUtils;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.springframework.beans.factory.annotation.Autowired;

class JobApiControllerTest extends SdkClientTestBase {

    /** A business job, as business code would register it. */
    public static class ReportJob implements Job {
        @Override
        public void execute(JobExecutionContext context) {
        }
    }

    @Autowired
    private JobUtils jobUtils;

    private Cookie session;

    @BeforeEach
    void logIn() throws Exception {
        session = login();
    }

    @Test
    void registeredJobIsManagedThroughTheApi() throws Exception {
        jobUtils.registerJob("report", "biz", ReportJob.class, "0 0 1 * * ?");
        expect("/jobApi/getInfo?name=report&group=biz", "time：0 0 1 * * ?,state：NORMAL");
        // Modifying to the cron already set answers false, while a different cron answers true.
        expect("/jobApi/modify?name=report&group=biz&time=0 0 1 * * ?", "false");
        expect("/jobApi/modify?name=report&group=biz&time=0 30 2 * * ?", "true");
        expect("/jobApi/getInfo?name=report&group=biz", "time：0 30 2 * * ?,state：NORMAL");
        expect("/jobApi/pause?name=report&group=biz", "true");
        expect("/jobApi/getInfo?name=report&group=biz", "time：0 30 2 * * ?,state：PAUSED");
        expect("/jobApi/resume?name=report&group=biz", "true");
        expect("/jobApi/getInfo?name=report&group=biz", "time：0 30 2 * * ?,state：NORMAL");
        // pauseAll and resumeAll reach this job too, as its state after each shows.
        expect("/jobApi/pauseAll", "true");
        expect("/jobApi/getInfo?name=report&group=biz", "time：0 30 2 * * ?,state：PAUSED");
        expect("/jobApi/resumeAll", "true");
        expect("/jobApi/getInfo?name=report&group=biz", "time：0 30 2 * * ?,state：NORMAL");
        expect("/jobApi/delete?name=report&group=biz", "true");
        // The second delete finds nothing and answers false.
        expect("/jobApi/delete?name=report&group=biz", "false");
    }

    @Test
    void unknownJobHasNoInfoAndIsNotModifiedPausedResumedOrDeleted() throws Exception {
        // getInfo on an unknown job gives an empty body.
        expect("/jobApi/getInfo?name=unknown&group=biz", "");
        expect("/jobApi/modify?name=unknown&group=biz&time=0 0 1 * * ?", "false");
        expect("/jobApi/pause?name=unknown&group=biz", "false");
        expect("/jobApi/resume?name=unknown&group=biz", "false");
        expect("/jobApi/delete?name=unknown&group=biz", "false");
    }

    private void expect(String url, String answer) throws Exception {
        mockMvc.perform(get(url).cookie(session)).andExpect(content().string(answer));
    }
}
