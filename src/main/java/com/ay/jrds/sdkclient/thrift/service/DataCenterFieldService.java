/*
 * Reads table structure and field metadata through two SDK clients: TableSchemaClient handles
 * schemas and DataCenterFieldClient handles field metadata. Both methods add the injected server
 * info to the call and return the data of the reply after SdkResultHandlerUtils.dataHandler has
 * handled it.
 */
package com.ay.jrds.sdkclient.thrift.service;

import com.ay.jrds.sdkclient.framework.utils.SdkResultHandlerUtils;
import com.galveza.SDK.client.DataCenterFieldClient;
import com.galveza.SDK.client.ServerInfo;
import com.galveza.SDK.client.TableSchemaClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class  DataCenterFieldService {


    @Autowired
    protected ServerInfo serverInfo;

    private DataCenterFieldClient dataCenterFieldClient = new DataCenterFieldClient();
    private TableSchemaClient tableSchemaClient=new TableSchemaClient();

    private static Logger logger = LoggerFactory.getLogger(DataCenterFieldService.class);

    /**
     * @Description: 根据表获取表结构
     */
    public String getTableSchemaByTable(String entId, String tableId) throws Exception {

        // The schema is looked up by enterprise id and table id together, so the same table id
        // under another enterprise is a separate lookup.
        String json=TableSchemaClient.getTableSchemaByTable(entId,tableId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }


    /**
     * @Description: 查询数据中心字段元数据
     */
    public String queryDataCenterFieldMetadata(String entId, String tableId, String fieldId) throws Exception {
        // Narrows the table lookup to a single field by adding fieldId after the enterprise and
        // table ids.
        String json=DataCenterFieldClient.queryDataCenterFieldMetadata(entId,tableId,fieldId,serverInfo);
        return SdkResultHandlerUtils.dataHandler(json).getData();
    }



}
