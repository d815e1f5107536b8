package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: rows of an information table, ent_<entId>_datacenter_<tableId>,
 * for the enterprise's own users only, and the session caches in the stand-in's store.
 */
public class DataCenterClient {

    public static String getDataCenterDataWithAccessCheck(String entId, String userId, String tableId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no access", connection -> Store.member(connection, userId, entId)
                ? Store.rows(connection, "SELECT * FROM " + table(entId, tableId)) : null);
    }

    public static String countDataCenterDataWithAccessCheck(String entId, String userId, String tableId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no access", connection -> Store.member(connection, userId, entId)
                ? Store.first(connection, "SELECT COUNT(*) FROM " + table(entId, tableId)) : null);
    }

    /** Drops the session's cache entries: data, how many. */
    public static String cleanCache(String paasSessionId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.update(connection, "DELETE FROM sdk_cache WHERE session_id = ?", paasSessionId));
    }

    private static String table(String entId, String tableId) {
        return Store.name(TableIdClient.datacenterTable(entId, tableId));
    }
}
