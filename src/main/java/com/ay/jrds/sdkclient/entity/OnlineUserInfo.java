/*
 * Holds userId, entId and sessionId for one online user as mutable properties; nothing is checked,
 * and each field stays null until its setter is called.
 */
package com.ay.jrds.sdkclient.entity;

/**
 * 在线用户，由会话查询结果解析而来
 */
public class OnlineUserInfo {

    private String userId;

    private String entId;

    private String sessionId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
