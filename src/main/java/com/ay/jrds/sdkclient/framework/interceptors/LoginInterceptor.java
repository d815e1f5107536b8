/*
 * Guards requests by the PHPSESSID cookie. The session id is sent to the user service, and when
 * the service answers with the success code the returned JSON data becomes an OnlineUserInfo. That
 * object is tagged with the session id and put in OnlineUserInfoUtil's thread-local for the rest
 * of the request. A missing or blank cookie, or any other code, redirects to the configured login
 * URL and stops the handler chain.
 */
package com.ay.jrds.sdkclient.framework.interceptors;

import com.alibaba.fastjson.JSON;
import com.ay.jrds.sdkclient.entity.OnlineUserInfo;
import com.ay.jrds.sdkclient.framework.constant.enums.SdkResponseCodeEnum;
import com.ay.jrds.sdkclient.framework.entity.ThriftRpcResult;
import com.ay.jrds.sdkclient.framework.utils.CookieUtil;
import com.ay.jrds.sdkclient.framework.utils.OnlineUserInfoUtil;
import com.ay.jrds.sdkclient.framework.utils.StringUtils;
import com.ay.jrds.sdkclient.thrift.service.UserClientService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

@Component
public class LoginInterceptor implements HandlerInterceptor {
    @Value("${auth.loginUrl}")
    private String loginUrl;
    @Autowired
    private UserClientService userClientService;

    @Override
    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o) throws Exception {
        String sessionId = CookieUtil.getValue(httpServletRequest, "PHPSESSID");
        if (StringUtils.isNotBlank(sessionId)) {
            ThriftRpcResult res = userClientService.getUsrInfoBySessionId(sessionId);
            if (res.getCode().equals(SdkResponseCodeEnum.成功.code)) {
                OnlineUserInfo onlineUserInfo = JSON.parseObject(res.getData(), OnlineUserInfo.class);
                onlineUserInfo.setSessionId(sessionId);
                // setUserInfo keeps any existing value, so this relies on
                // SysServletRequestListener having cleared the thread after the previous request.
                OnlineUserInfoUtil.setUserInfo(onlineUserInfo);
                return true;
            }
        }
        // Reached both with no session cookie and with a rejected session; returning false keeps
        // the controller from running.
        httpServletResponse.sendRedirect(loginUrl);
        return false;
    }

    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, ModelAndView modelAndView) throws Exception {
    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, Exception e) throws Exception {
    }

    /**
     * 获取请求的URL
     *
     * @return
     */
    private static String getRequestUrl(HttpServletRequest req) {
        // getRequestURL holds scheme, host, port and path but not the query, which is appended
        // after "?" when present.
        String requestPath = req.getRequestURL().toString();
        String queryString = req.getQueryString();
        if (queryString != null) {
            return requestPath + "?" + queryString;
        } else {
            return requestPath;
        }
    }
}
