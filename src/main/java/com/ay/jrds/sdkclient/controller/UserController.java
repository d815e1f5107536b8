/*
 * Two HTTP endpoints that call injected client services with fixed arguments. registry fills a
 * UserServerEntity entirely from literal values, sends it to UserClientService.createUser together
 * with an empty list, and always answers with an empty string. genTableId returns whatever
 * TableIdClientService.generateDataPoolTableId produces for its two fixed arguments.
 */
package com.ay.jrds.sdkclient.controller;

import com.ay.jrds.sdkclient.thrift.service.TableIdClientService;
import com.ay.jrds.sdkclient.thrift.service.UserClientService;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * user controller
 */
@RestController
@RequestMapping(value = "/user")
public class UserController {

    @Autowired
    private UserClientService userClientService;

    @Autowired
    private TableIdClientService tableIdClientService;

    @RequestMapping(value = "/registry")
    public String registry() throws Exception{
        // A raw, empty list that is passed unchanged as the last argument of createUser.
        List partJobList = new ArrayList<>();
        UserServerEntity userServerEntity = new UserServerEntity();
        userServerEntity.setUserId("user1000511");
        userServerEntity.setPassword("PASSWORD_PLACEHOLDER");
        userServerEntity.setRealName("测试用户11");
        userServerEntity.setPinyin("CeShiYongHu");
        userServerEntity.setAvatar("");
        userServerEntity.setSex(1);
        userServerEntity.setEmail("user11@mail.example");
        userServerEntity.setCreateTime("2018-12-10");
        userServerEntity.setLastLoginTime("2018-12-10");
        userServerEntity.setLastLoginEnterprise("wodeceshi0");
        userServerEntity.setLastLoginEnterpriseMobile("wodeceshi0");
        userServerEntity.setIsAdWelcome(1);
        userServerEntity.setBirthday("2000-12-10");
        userServerEntity.setLoginUserId("user1000511");
        userServerEntity.setLastModified("2018-12-10");
        userServerEntity.setVerifyTwo(0);
        userServerEntity.setResetPwd(0);
        userServerEntity.setTheme("blue");
        userServerEntity.setRegType(1);
        userServerEntity.setBirthType(0);
        userServerEntity.setPwGrade(1);
        userServerEntity.setLeadNewUser("");
        userServerEntity.setLeadHeader("");
        userServerEntity.setEntryTime("2018-12-10");
        userServerEntity.setQq("");
        userServerEntity.setIdNumber("");
        userServerEntity.setExtNumber("");
        userServerEntity.setMainJob("1");
        userServerEntity.setDuty("");
        userServerEntity.setAddress("");
        userServerEntity.setSign("");
        userServerEntity.setIsSecurity("true");
        // The value returned by createUser is discarded. Any exception it throws propagates out of
        // the handler through the declared throws clause, so the empty-string reply below is sent
        // only when the call returns normally.
        userClientService.createUser(100, "wodeceshi0", userServerEntity, partJobList);
        return "";
    }
    @RequestMapping(value = "/genTableId")
    public String genTableId() throws Exception{
        // The service result is returned directly as the response body, with no wrapping in
        // JsonResult as SqlController does.
        return tableIdClientService.generateDataPoolTableId("entId10000", "user");
    }
}
