package com.galveza.SDK.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform SDK: rows of a data pool table, ent_<entId>_datapool_<tableId>, in the
 * stand-in's store.
 */
public class DatapoolClient {

    /** The rows whose columns equal every param given. */
    public static String queryDatapool(String entId, String tableId, Map<String, String> params, ServerInfo serverInfo) {
        List<Object> values = new ArrayList<>();
        String sql = "SELECT * FROM " + Store.name(TableIdClient.dataPoolTable(entId, tableId)) + Store.where(params, values);
        return Store.reply(serverInfo, null, connection -> Store.rows(connection, sql, values.toArray()));
    }
}
