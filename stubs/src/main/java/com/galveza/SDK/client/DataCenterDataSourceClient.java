package com.galveza.SDK.client;

import com.galveza.SDK.inter.SDKDataSource;

/**
 * Stand-in for the platform SDK: the data source a field takes its options from, in the stand-in's
 * store.
 */
public class DataCenterDataSourceClient {

    private static final String MATCH = " WHERE ent_id = ? AND table_id = ? AND field_id = ?";

    public static String saveDataCenterDataSource(SDKDataSource source, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.update(connection, "MERGE INTO sdk_datacenter_datasource"
                + "(ent_id, table_id, field_id, data_source) KEY(ent_id, table_id, field_id) VALUES (?, ?, ?, ?)",
                source.getEntId(), source.getTableId(), source.getFieldId(), source.getDataSource()));
    }

    public static String queryDataCenterDataSource(SDKDataSource source, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.rows(connection, "SELECT * FROM sdk_datacenter_datasource" + MATCH,
                source.getEntId(), source.getTableId(), source.getFieldId()));
    }

    public static String deleteDataCenterDataSource(SDKDataSource source, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such data source", connection -> Store.changed(Store.update(connection,
                "DELETE FROM sdk_datacenter_datasource" + MATCH, source.getEntId(), source.getTableId(), source.getFieldId())));
    }
}
