/*
 * Exposes the SDK's application cache client as a Spring service. Each method sends the key, and
 * where needed the data, to the SDK together with the injected server info, and gets a JSON string
 * back. It then passes that string to SdkResultHandlerUtils. Most methods return the data part of
 * the handled result, but isExist returns only whether the response counts as a success.
 * serverInfo must be injected before any call, so the methods work only on the Spring-managed
 * bean.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.ApplicationCacheClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApplicationCacheClientService {

    @Autowired
    protected ServerInfo serverInfo;

    /**
     * Created once per service bean and shared by all calls on that bean.
     */
    private ApplicationCacheClient applicationCacheClient = new ApplicationCacheClient();

    private static Logger logger = LoggerFactory.getLogger(ApplicationCacheClientService.class);

    /**
     * @Description: 保存数据到缓存
     */
    public String  save(String key, String data,String sessionId) throws Exception {
        // The string returned is the handled result's data, not the raw JSON.
        String json=ApplicationCacheClient.save(key,data,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 保存带过期时间的键值对到缓存
     */
    public String  saveWithExpire(String key, String data,Integer expireTime,String sessionId) throws Exception {
        // The expiry value is forwarded unchanged, so its unit is whatever the SDK client expects.
        String json=applicationCacheClient.saveWithExpire(key,data,expireTime,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 根据关键字获取缓存
     */
    public String  getByKey(String key,String sessionId) throws Exception {
        // The value returned for a key that is absent depends entirely on how
        // SdkResultHandlerUtils treats the response.
        String json=applicationCacheClient.getByKey(key,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 根据关键字更新缓存
     */
    public String  updateByKey(String key,String data,Integer expireTime,String sessionId) throws Exception {
        String json=applicationCacheClient.updateByKey(key,data,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }

    /**
     * @Description: 根据关键字删除缓存
     */
    public String  deleteByKey(String key,String sessionId) throws Exception {
        String json=applicationCacheClient.deleteByKey(key,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 查询关键字是否存在
     */
    public boolean  isExist(String key,String sessionId) throws Exception {
        // Presence is taken from the response's success check, not from its data, so a stored
        // empty value and a missing key are told apart only by that check.
        String json=applicationCacheClient.isExist(key,serverInfo);
        return SdkResultHandlerUtils.isSuccess(json);
    }



}
