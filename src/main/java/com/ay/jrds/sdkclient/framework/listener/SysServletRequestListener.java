/*
 * Clears the thread's online user when each servlet request ends.
 */
package com.ay.jrds.sdkclient.framework.listener;

import com.ay.jrds.sdkclient.framework.utils.OnlineUserInfoUtil;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.annotation.WebListener;

/**
 * 系统处理请求监听者
 */
@WebListener
public class SysServletRequestListener implements ServletRequestListener {
    /**
     * 请求结束时调用，清除当前线程的在线用户信息
     */
    @Override
    public void requestDestroyed(ServletRequestEvent requestEvent) {
        // Needed because container threads are reused and setUserInfo will not replace a value
        // left by an earlier request.
        OnlineUserInfoUtil.clearOnlineUserInfo();
    }

    /**
     * 请求开始时调用
     */
    @Override
    public void requestInitialized(ServletRequestEvent sre) {
    }
}
