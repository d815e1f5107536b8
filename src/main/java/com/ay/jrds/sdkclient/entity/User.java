/*
 * Carries loginUserId, password and clientIp as mutable properties; only the setters fill them, so
 * any parameter missing from the request leaves its field null.
 */
package com.ay.jrds.sdkclient.entity;

/**
 * 登录用户，由登录请求的参数绑定
 */
public class User {

    private String loginUserId;

    private String password;

    private String clientIp;

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
}
