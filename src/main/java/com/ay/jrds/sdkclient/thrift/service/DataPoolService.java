/*
 * Runs a data pool query for one enterprise table, passing the caller's parameter map and the
 * injected server info to the SDK client. It returns the handled reply data.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DatapoolClient;
import com.galveza.SDK.client.ServerInfo;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataPoolService {



    @Autowired
    protected ServerInfo serverInfo;

    private DatapoolClient datapoolClient = new DatapoolClient();

    private static Logger logger = LoggerFactory.getLogger(DataPoolService.class);


    /**
     * @Description: 查询数据
     */
    public String queryDatapool(String entId, String tableId,Map<String,String> params) throws Exception {
        // The params map is forwarded as is, so the keys it must contain are set by the SDK query
        // and not checked here.
        String json=DatapoolClient.queryDatapool(entId,tableId,params,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }



}
