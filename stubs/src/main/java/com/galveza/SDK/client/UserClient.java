package com.galveza.SDK.client;

import com.alibaba.fastjson.JSON;
import com.galveza.SDK.inter.UserServerEntity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the platform SDK: users, tokens and sessions in the stand-in's store.
 */
public class UserClient {

    public static String getToken(ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no token", connection -> {
            String token = UUID.randomUUID().toString();
            Store.update(connection, "INSERT INTO sdk_token(token) VALUES (?)", token);
            return token;
        });
    }

    /** Checks token, user and password, and opens a session: data {"sessionId":…}. */
    public static String login(String loginUserId, String password, String token, String clientIp, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "wrong token, user or password", connection -> {
            if (Store.first(connection, "SELECT token FROM sdk_token WHERE token = ?", token) == null) {
                return null;
            }
            List<Map<String, Object>> users = Store.rows(connection, "SELECT user_id, ent_id FROM sdk_user"
                    + " WHERE login_user_id = ? AND password = ? AND disabled = 0", loginUserId, password);
            if (users.isEmpty()) {
                return null;
            }
            String sessionId = UUID.randomUUID().toString().replace("-", "");
            Store.update(connection, "INSERT INTO sdk_session(session_id, user_id, ent_id, client_ip) VALUES (?, ?, ?, ?)",
                    sessionId, users.get(0).get("user_id"), users.get(0).get("ent_id"), clientIp);
            return Collections.singletonMap("sessionId", sessionId);
        });
    }

    /** The session's user: data {"userId":…,"entId":…}. */
    public static String getSessionById(String sessionId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such session", connection -> {
            List<Map<String, Object>> sessions = Store.rows(connection,
                    "SELECT user_id AS \"userId\", ent_id AS \"entId\" FROM sdk_session WHERE session_id = ?", sessionId);
            return sessions.isEmpty() ? null : sessions.get(0);
        });
    }

    /** The password in the encoded form the store keeps. */
    public static String encodePassword(String password, String loginUserId, ServerInfo serverInfo) {
        return DecodeAndEnCodeClient.encode3DES(password, serverInfo);
    }

    public static String createUser(Integer mainJob, String entId, UserServerEntity user, List partJobList, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "user not created", connection -> {
            Store.update(connection, "INSERT INTO sdk_user(user_id, login_user_id, password, ent_id, main_job, info)"
                    + " VALUES (?, ?, ?, ?, ?, ?)", user.getUserId(), user.getLoginUserId(), user.getPassword(), entId, mainJob,
                    JSON.toJSONString(user));
            return OrganizationClient.appoint(connection, mainJob, user.getUserId(), entId, partJobList);
        });
    }

    public static String updateUser(Integer mainJob, String entId, UserServerEntity user, List partJobList, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such user", connection -> {
            int count = Store.update(connection, "UPDATE sdk_user SET login_user_id = ?, password = ?, main_job = ?, info = ?"
                    + " WHERE user_id = ? AND ent_id = ?", user.getLoginUserId(), user.getPassword(), mainJob,
                    JSON.toJSONString(user), user.getUserId(), entId);
            if (count == 0) {
                return null;
            }
            Store.update(connection, "DELETE FROM sdk_appoint WHERE user_id = ? AND ent_id = ?", user.getUserId(), entId);
            return OrganizationClient.appoint(connection, mainJob, user.getUserId(), entId, partJobList);
        });
    }

    /** Removes the user and ends its sessions. */
    public static String deleteUser(String userId, String loginUserId, String entId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such user", connection -> {
            int count = Store.update(connection, "DELETE FROM sdk_user WHERE user_id = ? AND login_user_id = ? AND ent_id = ?",
                    userId, loginUserId, entId);
            Store.update(connection, "DELETE FROM sdk_session WHERE user_id = ? AND ent_id = ?", userId, entId);
            return Store.changed(count);
        });
    }

    /** A disabled user can't log in. */
    public static String disableUser(String userId, String entId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such user", connection -> Store.changed(
                Store.update(connection, "UPDATE sdk_user SET disabled = 1 WHERE user_id = ? AND ent_id = ?", userId, entId)));
    }
}
