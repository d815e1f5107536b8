/*
 * Keeps the current request's user per thread: LoginInterceptor sets it, callers read it, and
 * SysServletRequestListener removes it when the request ends.
 */
package com.ay.jrds.sdkclient.framework.utils;

import com.ay.jrds.sdkclient.entity.OnlineUserInfo;

public class OnlineUserInfoUtil {
    private static final ThreadLocal<OnlineUserInfo> onlineUserThreadLocal = new ThreadLocal<>();

    public static void setUserInfo(OnlineUserInfo onlineUserInfo) {
        // The first value stays until cleared, and later calls are ignored.
        if (null == onlineUserThreadLocal.get()) {
            onlineUserThreadLocal.set(onlineUserInfo);
        }
    }

    public static OnlineUserInfo getOnlineUserInfo() {
        return onlineUserThreadLocal.get();
    }

    public static void clearOnlineUserInfo() {
        onlineUserThreadLocal.remove();
    }
}
