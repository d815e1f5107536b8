package com.galveza.SDK.client;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for the platform SDK: a field's metadata, as kept in the stand-in's store.
 */
public class DataCenterFieldClient {

    /** The field's metadata, a JSON array. */
    public static String queryDataCenterFieldMetadata(String entId, String tableId, String fieldId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such field", connection -> {
            Object metadata = Store.first(connection, "SELECT metadata FROM sdk_datacenter_field"
                    + " WHERE ent_id = ? AND table_id = ? AND field_id = ?", entId, tableId, fieldId);
            return metadata == null ? null : JSON.parseArray((String) metadata);
        });
    }
}
