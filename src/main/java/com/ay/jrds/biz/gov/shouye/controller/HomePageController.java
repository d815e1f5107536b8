/*
 * Serves GET /homePageApi/queryAllocation. It checks the year, takes the user and enterprise ids
 * of the online user in the current request, and returns the service's result map wrapped in a
 * success JsonResult.
 */
package com.ay.jrds.biz.gov.shouye.controller;

import com.ay.jrds.biz.gov.shouye.service.HomePageService;
import com.ay.jrds.sdkclient.entity.OnlineUserInfo;
import com.ay.jrds.sdkclient.framework.result.JsonResult;
import com.ay.jrds.sdkclient.framework.utils.OnlineUserInfoUtil;
import com.ay.jrds.sdkclient.thrift.service.UserClientService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/homePageApi")
public class HomePageController {

    @Autowired
    private UserClientService userClientService;

    @Autowired
    private HomePageService homePageService;

    @GetMapping("/queryAllocation")
    public JsonResult queryAllocation(@RequestParam String year) throws Exception {
        // Assert.hasText throws IllegalArgumentException when year is null, empty or only
        // whitespace, so the service is never called without a year.
        Assert.hasText(year, "年分必填!");
        OnlineUserInfo onlineUserInfo = OnlineUserInfoUtil.getOnlineUserInfo();
        // The enterprise id decides which data-pool tables the service reads.
        Map<String,Object> rsMap = homePageService.queryAllocation(onlineUserInfo.getUserId(),onlineUserInfo.getEntId(),year);
        return JsonResult.success(rsMap);
    }


}
