package com.galveza.SDK.client;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform SDK: a user's extended row, from the ent_<entId>_user table of the
 * session's enterprise in the stand-in's store.
 */
public class UserCacheClient {

    public String reBuildOrgCache(String userId, String entId, ServerInfo serverInfo) {
        return new OrgCacheClient().reBuildOrgCache(userId, entId, serverInfo);
    }

    /** The user's row as a JSON object; FAIL when the session is not that user's. */
    public String getUserInfoExtend(String userId, String sessionId, String clientIp, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such user in this session", connection -> {
            String entId = (String) Store.first(connection, "SELECT ent_id FROM sdk_session WHERE session_id = ? AND user_id = ?",
                    sessionId, userId);
            if (entId == null) {
                return null;
            }
            List<Map<String, Object>> rows = Store.rows(connection,
                    "SELECT * FROM " + Store.name(TableIdClient.entUserTable(entId)) + " WHERE user_id = ?", userId);
            return rows.isEmpty() ? null : rows.get(0);
        });
    }
}
