/*
 * Forwards data center queries and cache clearing to the SDK's data center client, adding the
 * injected server info to each call. Every method returns the data of the JSON reply after it has
 * passed through SdkResultHandlerUtils.dataHandler. The service holds no state of its own, apart
 * from the server info and a client instance.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataCenterClientService {

    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterClient dataCenterClient = new DataCenterClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterClientService.class);

    /**
     * @Description: 带权限校验查询数据中心数据
     */
    public String getDataCenterDataWithAccessCheck(String entId, String userId,String tableId) throws Exception {
        // The enterprise, user and table ids are forwarded in this order; swapping any two of them
        // would query a different scope.
        String json=DataCenterClient.getDataCenterDataWithAccessCheck(entId, userId,tableId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 带权限校验统计数据中心数据
     */
    public String countDataCenterDataWithAccessCheck(String entId, String userId,String tableId) throws Exception {
        // Takes the same three ids as the query above; only the result differs.
        String json=DataCenterClient.countDataCenterDataWithAccessCheck(entId, userId,tableId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }



    /**
     * @Description: 清除缓存
     */
    public String cleanCache(String paasSessionId) throws Exception {
        // Unlike the other methods, this one is keyed by a session id rather than by enterprise or
        // table ids.
        String json=DataCenterClient.cleanCache(paasSessionId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }



}
