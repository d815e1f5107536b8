package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: runtime parameters of the session's enterprise, in the stand-in's
 * store.
 */
public class RunTimeTableClient {

    /** The first value of that parameter. */
    public String getFirstCanshuZhi(String canshuBiaoshi, String sessionId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such parameter", connection -> Store.first(connection, "SELECT p.canshu_zhi"
                + " FROM sdk_runtime_param p JOIN sdk_session s ON s.ent_id = p.ent_id"
                + " WHERE s.session_id = ? AND p.canshu_biaoshi = ? ORDER BY p.id LIMIT 1", sessionId, canshuBiaoshi));
    }
}
