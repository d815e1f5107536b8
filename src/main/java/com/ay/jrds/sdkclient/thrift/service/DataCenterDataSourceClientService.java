/*
 * Saves, queries and deletes data center data source definitions through the SDK client. Each of
 * the three methods sends a single SDKDataSource object, together with the injected server info,
 * and returns the data of the reply after SdkResultHandlerUtils has handled it. The service itself
 * holds no state beyond the server info and a client instance.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterDataSourceClient;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.inter.SDKDataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataCenterDataSourceClientService {

    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterDataSourceClient dataCenterDataSourceClient = new DataCenterDataSourceClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterRelationClientService.class);

    /**
     * @Description: 保存数据中心数据源
     */
    public String saveDataCenterDataSource(SDKDataSource sdkDataSource ) throws Exception {
        // The SDKDataSource passed in is the whole request, so which of its fields must be filled
        // is decided by the SDK call.
        String json=DataCenterDataSourceClient.saveDataCenterDataSource(sdkDataSource,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }

    /**
     * @Description: 查询数据中心数据源
     */
    public String queryDataCenterDataSource(SDKDataSource sdkDataSource ) throws Exception {
        // A query with the same object as a save should find that record, as long as the SDK
        // matches on the same fields.
        String json=DataCenterDataSourceClient.queryDataCenterDataSource(sdkDataSource,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 删除数据中心数据源
     */
    public String deleteDataCenterDataSource(SDKDataSource sdkDataSource ) throws Exception {
        // The returned string is the handled reply data and not a success flag, so callers must
        // read it themselves to learn the outcome.
        String json=DataCenterDataSourceClient.deleteDataCenterDataSource(sdkDataSource,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }



}
