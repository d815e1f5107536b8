/*
 * Looks up the client address of the request bound to the current thread.
 */
package com.ay.jrds.sdkclient.framework.utils;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 当前请求工具类
 */
public class RequestUtil {

    /**
     * 获取当前请求的客户端地址
     *
     * @return
     */
    public static String getIpAddr() {
        // currentRequestAttributes throws IllegalStateException when no request is bound, e.g. in
        // a scheduled job.
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest().getRemoteAddr();
    }
}
