/*
 * Checks the login interceptor in front of /user/genTableId. A request carrying the cookie from
 * login() gets through and leaves that session's online user readable from OnlineUserInfoUtil. A
 * request with no cookie, or with a PHPSESSID value the server does not know, is redirected to
 * /login.
 */
package com.ay.jrds.sdkclient.framework.interceptors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ay.jrds.SdkClientTestBase;
import com.ay.jrds.sdkclient.framework.utils.OnlineUserInfoUtil;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

class LoginInterceptorTest extends SdkClientTestBase {

    @Test
    void sessionCookiePassesWithItsUser() throws Exception {
        Cookie session = login();
        mockMvc.perform(get("/user/genTableId").cookie(session)).andExpect(status().isOk());
        // These assertions run after the request has finished, so they pass only if
        // OnlineUserInfoUtil still holds the user the interceptor set for it.
        assertThat(OnlineUserInfoUtil.getOnlineUserInfo().getUserId()).isEqualTo("user1000511");
        assertThat(OnlineUserInfoUtil.getOnlineUserInfo().getEntId()).isEqualTo("wodeceshi0");
        assertThat(OnlineUserInfoUtil.getOnlineUserInfo().getSessionId()).isEqualTo(session.getValue());
    }

    @Test
    void noOrUnknownSessionRedirectsToLogin() throws Exception {
        mockMvc.perform(get("/user/genTableId")).andExpect(redirectedUrl("/login"));
        mockMvc.perform(get("/user/genTableId").cookie(new Cookie("PHPSESSID", "unknown"))).andExpect(redirectedUrl("/login"));
    }
}
