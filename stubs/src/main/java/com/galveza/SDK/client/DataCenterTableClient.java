package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: an enterprise's information tables, as listed in the stand-in's
 * store.
 */
public class DataCenterTableClient {

    public static String queryDataCenterTableDataByEntId(String entId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.rows(connection,
                "SELECT * FROM sdk_datacenter_table WHERE ent_id = ? ORDER BY id", entId));
    }

    /** Those of the enterprise's tables with that record id. */
    public static String queryDataCenterTableDataByEntIdAndId(String entId, String id, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.rows(connection,
                "SELECT * FROM sdk_datacenter_table WHERE ent_id = ? AND id = ?", entId, id));
    }
}
