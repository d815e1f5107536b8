/*
 * Queries data center table data by enterprise id, or by enterprise id and record id, through the
 * SDK table client. It adds the injected server info to each call and returns the data of the
 * reply after SdkResultHandlerUtils.dataHandler has handled it. It shares both queries with
 * DataCenterTableClientService.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterTableClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataCenterTableService {

    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterTableClient dataCenterTableClient = new DataCenterTableClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterTableService.class);



    /**
     * @Description: 根据企业ID查询数据中心表数据
     */
    public String queryDataCenterTableDataByEntId(String entId) throws Exception {
        // Nothing is cached here, so each call goes to the SDK again.
        String json=DataCenterTableClient.queryDataCenterTableDataByEntId(entId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 根据企业ID和ID查询数据中心表数据
     */
    public String queryDataCenterTableDataByEntIdAndId(String entId,String id) throws Exception {
        // The enterprise id comes first, then the id within it; both are forwarded as given.
        String json=DataCenterTableClient.queryDataCenterTableDataByEntIdAndId(entId,id,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }



}
