/*
 * Boots the whole application on embedded Tomcat and checks two things: GET /login answers with
 * the body "login", and the scanned request listener is registered on the web context.
 */
package com.ay.jrds;

import static org.assertj.core.api.Assertions.assertThat;

import com.ay.jrds.sdkclient.framework.listener.SysServletRequestListener;

import org.apache.catalina.Context;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;

class SdkClientApplicationTest extends SdkClientTestBase {

    @Autowired
    private ServletWebServerApplicationContext context;

    @Test
    void startsWithTheStandInAndTheRequestListener() {
        assertThat(restTemplate.getForObject("/login", String.class)).isEqualTo("login");
        // The host's first child is the application's Tomcat context, and its event listeners hold
        // the scanned servlet listeners.
        Context tomcatContext = (Context) ((TomcatWebServer) context.getWebServer()).getTomcat().getHost().findChildren()[0];
        assertThat(tomcatContext.getApplicationEventListeners()).anyMatch(SysServletRequestListener.class::isInstance);
    }
}
