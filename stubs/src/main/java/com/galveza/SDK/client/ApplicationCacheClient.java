package com.galveza.SDK.client;

import java.sql.Timestamp;

/**
 * Stand-in for the platform SDK: the application's key-value cache in the stand-in's store, with
 * an expiry in seconds where one is given. Session caches share the table under their session id.
 */
public class ApplicationCacheClient {

    /** The application's entries are kept under no session. */
    private static final String APPLICATION = "";

    private static final String LIVE = " AND (expire_at IS NULL OR expire_at > CURRENT_TIMESTAMP)";

    public static String save(String key, String data, ServerInfo serverInfo) {
        return saveEntry(APPLICATION, key, data, null, serverInfo);
    }

    public String saveWithExpire(String key, String data, Integer expireTime, ServerInfo serverInfo) {
        return saveEntry(APPLICATION, key, data, expireTime, serverInfo);
    }

    public String getByKey(String key, ServerInfo serverInfo) {
        return getEntry(APPLICATION, key, serverInfo);
    }

    /** Changes a live entry's data and keeps its expiry. */
    public String updateByKey(String key, String data, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such key", connection -> Store.changed(Store.update(connection,
                "UPDATE sdk_cache SET data = ? WHERE session_id = ? AND cache_key = ?" + LIVE, data, APPLICATION, key)));
    }

    public String deleteByKey(String key, ServerInfo serverInfo) {
        return deleteEntry(APPLICATION, key, serverInfo);
    }

    /** SUCCESS for a live key, FAIL for a missing or expired one. */
    public String isExist(String key, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such key", connection -> Store.first(connection,
                "SELECT 'true' FROM sdk_cache WHERE session_id = ? AND cache_key = ?" + LIVE, APPLICATION, key));
    }

    static String saveEntry(String sessionId, String key, String data, Integer expireTime, ServerInfo serverInfo) {
        Timestamp expireAt = expireTime == null ? null : new Timestamp(System.currentTimeMillis() + expireTime * 1000L);
        return Store.reply(serverInfo, "not saved", connection -> Store.update(connection,
                "MERGE INTO sdk_cache(session_id, cache_key, data, expire_at) KEY(session_id, cache_key) VALUES (?, ?, ?, ?)",
                sessionId, key, data, expireAt));
    }

    static String getEntry(String sessionId, String key, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such key", connection -> Store.first(connection,
                "SELECT data FROM sdk_cache WHERE session_id = ? AND cache_key = ?" + LIVE, sessionId, key));
    }

    static String deleteEntry(String sessionId, String key, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such key", connection -> Store.changed(Store.update(connection,
                "DELETE FROM sdk_cache WHERE session_id = ? AND cache_key = ?", sessionId, key)));
    }
}
