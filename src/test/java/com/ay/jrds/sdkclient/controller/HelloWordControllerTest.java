/*
 * Calls /hello on the real server and expects the interceptor's 10001 body with the null-pointer
 * message.
 */
package com.ay.jrds.sdkclient.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.ay.jrds.SdkClientTestBase;

import org.junit.jupiter.api.Test;

class HelloWordControllerTest extends SdkClientTestBase {

    @Test
    void helloFailsThroughTheExceptionInterceptor() {
        // The quotes are escaped twice, once inside JSON text and once in Java.
        assertThat(restTemplate.getForObject("/hello", String.class))
                .contains("\"responseCode\":\"10001\"", "because \\\"nulls\\\" is null");
    }
}
