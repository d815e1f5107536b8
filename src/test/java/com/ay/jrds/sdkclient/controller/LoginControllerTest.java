/*
 * Checks the login flow over MockMvc and the real server. It covers the front page, a successful
 * login that sets PHPSESSID and returns the allocation query URL, failed logins, and logout. The
 * user must exist, so /user/registry is called before any login.
 */
package com.ay.jrds.sdkclient.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.cookie;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import com.ay.jrds.SdkClientTestBase;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

class LoginControllerTest extends SdkClientTestBase {

    @Test
    void frontPageIsTheLoginForm() throws Exception {
        // MockMvc only records the forward to /index.html; the real server is needed to read the
        // page served there.
        mockMvc.perform(get("/")).andExpect(forwardedUrl("/index.html"));
        assertThat(restTemplate.getForObject("/", String.class))
                .contains("action=\"login.do\"", "name=\"loginUserId\"", "name=\"password\"");
    }

    @Test
    void registeredUserLogsInWithASessionCookie() throws Exception {
        // Registration comes first, as login() in the base class also does.
        mockMvc.perform(get("/user/registry"));
        mockMvc.perform(post("/login.do").param("loginUserId", "user1000511").param("password", "PASSWORD_PLACEHOLDER"))
                .andExpect(jsonPath("$.responseCode").value("10000"))
                .andExpect(jsonPath("$.content").value("/homePageApi/queryAllocation?year=2024"))
                .andExpect(cookie().exists("PHPSESSID"));
    }

    @Test
    void wrongOrEmptyPasswordFailsWithoutACookie() throws Exception {
        // login() registers the user, so the wrong password below fails on the password, not on an
        // unknown user.
        login();
        mockMvc.perform(post("/login.do").param("loginUserId", "user1000511").param("password", "wrong"))
                .andExpect(jsonPath("$.responseCode").value("10001"))
                .andExpect(cookie().doesNotExist("PHPSESSID"));
        // An empty password fails the same way, with no cookie set.
        mockMvc.perform(post("/login.do").param("loginUserId", "user1000511").param("password", ""))
                .andExpect(jsonPath("$.responseCode").value("10001"))
                .andExpect(cookie().doesNotExist("PHPSESSID"));
    }

    @Test
    void logoutExpiresTheCookieAndRedirects() throws Exception {
        Cookie session = login();
        // maxAge 0 tells the browser to drop the cookie.
        mockMvc.perform(get("/logout.do").cookie(session)).andExpect(cookie().maxAge("PHPSESSID", 0));
        // With no session cookie, /logout redirects to /login.
        mockMvc.perform(get("/logout")).andExpect(redirectedUrl("/login"));
    }
}
