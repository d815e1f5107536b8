/*
 * Reads, writes and expires cookies. Written and expired cookies get the same domain lookup, path
 * "/" and HttpOnly flag, which lets an expiring cookie replace the one set earlier.
 */
package com.ay.jrds.sdkclient.framework.utils;

import com.ay.jrds.sdkclient.framework.constant.enums.SdkClientConstant;

import java.util.Arrays;
import java.util.Optional;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Cookie工具类
 */
public class CookieUtil {

    /**
     * 根据键值获取cookie
     *
     * @param request
     * @param key
     * @return
     */
    public static String getValue(HttpServletRequest request, String key) {
        Cookie[] cookies = request.getCookies();
        // getCookies gives null when the request carries no cookies, hence the null result.
        if (null != cookies) {
            // With duplicate names the first match wins; key must not be null because key.equals
            // is called for each cookie.
            Optional<String> optional = Arrays.stream(cookies).filter((Cookie cookie) -> key.equals(cookie.getName())).map((Cookie cookie) -> cookie.getValue()).findFirst();
            return null == optional ? null : (optional.isPresent() ? optional.get() : null);
        }
        return null;
    }

    /**
     * 设置cookie
     *
     * @param response
     * @param key
     * @param value
     */
    public static void setValue(HttpServletResponse response, String key, String value) {
        Cookie cookie = new Cookie(key, value);
        cookie.setDomain(YmlConfigUtil.getValue("demo.dlsafety.aysaas.com", ""));// 顶级域名
        cookie.setHttpOnly(true);
        cookie.setMaxAge(SdkClientConstant.COOKIE_EXPIRE_TIME);
        cookie.setPath("/");
        response.addCookie(cookie);
    }

    /**
     * 根据键值删除cookie
     *
     * @param request
     * @param response
     * @param key
     */
    public static void setExpire(HttpServletRequest request, HttpServletResponse response, String key) {
        Cookie[] cookies = request.getCookies();
        if (null == cookies) {
            return;
        }
        // key is trimmed but cookie names are not, so " PHPSESSID " matches a cookie named
        // PHPSESSID.
        Optional<Cookie> optionalCookie = Arrays.asList(cookies).stream().filter((c) -> (c.getName().equals(key.trim()))).findFirst();
        if (optionalCookie.isPresent()) {
            Cookie cookie = optionalCookie.get();
            // Request cookies carry no domain or path, so both are set again; the browser replaces
            // a cookie only when name, domain and path all match.
            cookie.setDomain(YmlConfigUtil.getValue("demo.dlsafety.aysaas.com", ""));// 顶级域名
            cookie.setHttpOnly(true);
            // A max age of 0 tells the browser to delete the cookie at once.
            cookie.setMaxAge(0);
            cookie.setPath("/");
            response.addCookie(cookie);
        }
    }
}
