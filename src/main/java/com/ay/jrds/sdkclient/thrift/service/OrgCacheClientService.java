/*
 * Asks the SDK to rebuild the organization cache for a user and an enterprise. It then reduces the
 * handled reply to a boolean by comparing the reply data with the success code in
 * SdkResponseCodeEnum.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.OrgCacheClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgCacheClientService {

    @Autowired
    protected ServerInfo serverInfo;

    /**
     * Package-private and created once per bean, so every call shares it.
     */
    OrgCacheClient orgCacheClient = new OrgCacheClient();

    private static Logger logger = LoggerFactory.getLogger(OrgCacheClientService.class);

    public boolean  reBuildOrgCache(String userId,String entId) throws Exception {
        String json=orgCacheClient.reBuildOrgCache(userId,entId,serverInfo);
        // A null data value throws NullPointerException on the next line, because equals is called
        // on result.
        String result =SdkResultHandlerUtils.dataHandler(json).getData();
        // Returns true only when the data equals the code of SdkResponseCodeEnum.操作成功; any other
        // value, including other success-like strings, gives false.
        return result.equals(SdkResponseCodeEnum.操作成功.code);
    }





}
