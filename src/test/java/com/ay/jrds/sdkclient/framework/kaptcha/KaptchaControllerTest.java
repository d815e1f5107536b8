/*
 * Exercises the captcha endpoints. Rendering a JPEG puts the code into the HTTP session under
 * KAPTCHA_SESSION_KEY, and sending that code back to /verCode/valid or /verCode/validTime gives
 * responseCode 10000. A wrong code, sent over a real HTTP connection with the session cookie from
 * a render, gives responseCode 10001 and the error text.
 */
package com.ay.jrds.sdkclient.framework.kaptcha;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ay.jrds.SdkClientTestBase;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpSession;

class KaptchaControllerTest extends SdkClientTestBase {

    @Test
    void renderedCodeIsValid() throws Exception {
        MockHttpSession session = new MockHttpSession();
        mockMvc.perform(get("/verCode/render").session(session)).andExpect(content().contentTypeCompatibleWith("image/jpeg"));
        mockMvc.perform(get("/verCode/valid").session(session).param("code", (String) session.getAttribute("KAPTCHA_SESSION_KEY")))
                .andExpect(jsonPath("$.responseCode").value("10000"));
        // This render puts a fresh code into the same session, and the next line reads that code
        // and posts it to /verCode/validTime.
        mockMvc.perform(get("/verCode/render").session(session));
        mockMvc.perform(post("/verCode/validTime").session(session).param("code", (String) session.getAttribute("KAPTCHA_SESSION_KEY")))
                .andExpect(jsonPath("$.responseCode").value("10000"));
    }

    @Test
    void wrongCodeFailsThroughTheExceptionInterceptor() {
        ResponseEntity<byte[]> image = restTemplate.getForEntity("/verCode/render", byte[].class);
        // Keeps only the name=value pair before the first semicolon of Set-Cookie, so the next
        // request carries the session that the render created.
        String session = image.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0];
        assertThat(serverGet("/verCode/valid?code=wrong", session)).contains("验证码错误，请重试!", "\"responseCode\":\"10001\"");
    }
}
