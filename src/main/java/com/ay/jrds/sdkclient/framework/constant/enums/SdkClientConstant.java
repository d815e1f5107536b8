/*
 * Holds a cookie name, a domain and an expiry of 30 * 60 = 1800 seconds.
 */
package com.ay.jrds.sdkclient.framework.constant.enums;

public interface SdkClientConstant {
    String PHPSESSID = "PHPSESSID";
    String DOMIAN = "portal.example";
    int COOKIE_EXPIRE_TIME = 30 * 60;//过期时间为半个小时，单位：秒
}
