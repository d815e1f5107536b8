package com.galveza.SDK.client;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the platform SDK: a table's fields, as kept in the stand-in's store.
 */
public class TableSchemaClient {

    /** A JSON object keyed by field id, each value the field: id, type, title and metadata; {} for an unknown table. */
    public static String getTableSchemaByTable(String entId, String tableId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> {
            Map<String, Object> schema = new LinkedHashMap<>();
            for (Map<String, Object> field : Store.rows(connection, "SELECT field_id AS \"id\", type, title, metadata"
                    + " FROM sdk_datacenter_field WHERE ent_id = ? AND table_id = ? ORDER BY sort", entId, tableId)) {
                field.put("metadata", JSON.parse((String) field.get("metadata")));
                schema.put((String) field.get("id"), field);
            }
            return schema;
        });
    }
}
