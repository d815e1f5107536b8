/*
 * Manages the links between a master record and a slave record in the data center. A link is named
 * by the enterprise id plus the table and record ids on each side. Saving, querying and deleting
 * all take these five ids in the same order and pass them on, with the server info, to the SDK
 * relation client. Each method returns the data of the reply after
 * SdkResultHandlerUtils.dataHandler has handled it.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterRelationClient;
import com.galveza.SDK.client.ServerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataCenterRelationClientService {


    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterRelationClient dataCenterRelationClient = new DataCenterRelationClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterRelationClientService.class);

    /**
     * @Description: 保存数据中心关联关系
     */
    public String saveDataCenterRelation(String entId, String masterTableId,String masterRecordId, String slaveTableId,String slaveRecordId) throws Exception {
        // Order matters: master table, master record, slave table, slave record. Swapping the
        // master and slave pairs names a different link.
        String json=DataCenterRelationClient.saveDataCenterRelation(entId,masterTableId,masterRecordId,slaveTableId,slaveRecordId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 查询数据中心关联关系
     */
    public String queryDataCenterRelation(String entId, String masterTableId,String masterRecordId, String slaveTableId,String slaveRecordId) throws Exception {
        // Takes the same five ids as save, so a query with the values used to save a link
        // addresses that same link.
        String json=DataCenterRelationClient.queryDataCenterRelation(entId,masterTableId,masterRecordId,slaveTableId,slaveRecordId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 删除数据中心关联关系
     */
    public String deleteDataCenterRelation(String entId, String masterTableId,String masterRecordId, String slaveTableId,String slaveRecordId) throws Exception {
        // Deletes by the full five-id key, and returns the handled reply data rather than a count
        // or a flag.
        String json=DataCenterRelationClient.deleteDataCenterRelation(entId,masterTableId,masterRecordId,slaveTableId,slaveRecordId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }



}
