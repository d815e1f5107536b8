package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: the stand-in keeps no organization cache, so a rebuild answers
 * whether there is one to build: "1" when the user belongs to the enterprise, else "0".
 */
public class OrgCacheClient {

    public String reBuildOrgCache(String userId, String entId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.member(connection, userId, entId) ? "1" : "0");
    }
}
