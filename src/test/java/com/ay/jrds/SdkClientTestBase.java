package com.ay.jrds;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.ay.jrds.sdkclient.framework.utils.OnlineUserInfoUtil;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The real application with the SDK stand-in, on a random port: MockMvc for the answers, the real
 * server where a handler's exception reaches the exception interceptor.
 */
@SpringBootTest(classes = SdkClientApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "codeGeneratePath=target/codegen-test/")
@AutoConfigureMockMvc
public abstract class SdkClientTestBase {

    /**
     * codeGeneratePath points into target/codegen-test/, which CodeGenControllerTest clears and
     * reads.
     */
    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected TestRestTemplate restTemplate;

    /**
     * MockMvc fires no request listener, so the per-request user is cleared here, as
     * SysServletRequestListener does in the server.
     */
    @AfterEach
    void clearOnlineUser() {
        OnlineUserInfoUtil.clearOnlineUserInfo();
    }

    /** Registers user1000511 (once: it stays in the store) and logs in: its PHPSESSID cookie. */
    protected Cookie login() throws Exception {
        // The answer is not checked; only the login that follows matters.
        mockMvc.perform(get("/user/registry"));
        // Gives null when login fails, since no PHPSESSID cookie is set then.
        return mockMvc.perform(post("/login.do").param("loginUserId", "user1000511").param("password", "PASSWORD_PLACEHOLDER"))
                .andReturn().getResponse().getCookie("PHPSESSID");
    }

    /** The body of a GET on the real server, sent with that cookie. */
    protected String serverGet(String url, String cookie) {
        HttpHeaders headers = new HttpHeaders();
        // cookie is "name=value", as callers build it from session.getName() and getValue().
        headers.add(HttpHeaders.COOKIE, cookie);
        // TestRestTemplate does not throw on an error status, so the interceptor's error body
        // comes back here.
        return restTemplate.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
    }
}
