package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: key-value entries kept per session in the stand-in's store.
 */
public class SDKSessionCacheClient {

    public String save(String key, String data, String sessionId, ServerInfo serverInfo) {
        return ApplicationCacheClient.saveEntry(sessionId, key, data, null, serverInfo);
    }

    public String get(String key, String sessionId, ServerInfo serverInfo) {
        return ApplicationCacheClient.getEntry(sessionId, key, serverInfo);
    }

    public String delete(String key, String sessionId, ServerInfo serverInfo) {
        return ApplicationCacheClient.deleteEntry(sessionId, key, serverInfo);
    }
}
