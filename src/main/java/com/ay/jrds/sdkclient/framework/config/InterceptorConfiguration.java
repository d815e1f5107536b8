/*
 * Registers two Spring MVC interceptors and binds, from properties under the interceptor-config
 * prefix, the list of URL patterns that skip the login check. Spring injects both interceptor
 * beans, fills loginInterceptorExcludePath through its setter during property binding, and then
 * calls addInterceptors while building the MVC setup.
 */
package com.ay.jrds.sdkclient.framework.config;

import com.ay.jrds.sdkclient.framework.interceptors.ExceptionInterceptorAdapter;
import com.ay.jrds.sdkclient.framework.interceptors.LoginInterceptor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@SpringBootConfiguration
@ConfigurationProperties(prefix = "interceptor-config")
public class InterceptorConfiguration implements WebMvcConfigurer {
    @Autowired
    LoginInterceptor loginInterceptor;

    @Autowired
    ExceptionInterceptorAdapter exceptionInterceptorAdapter;

    /**
     * Starts as an empty list, so with no property set excludePathPatterns receives nothing and
     * every path goes through the login interceptor; relaxed binding fills it from a key such as
     * interceptor-config.login-interceptor-exclude-path.
     */
    List<String> loginInterceptorExcludePath = new ArrayList<>();

    /**
     * The exception interceptor comes first, so it also sees what the login interceptor throws;
     * every path but loginInterceptorExcludePath needs a session.
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {

        registry.addInterceptor(exceptionInterceptorAdapter);
        registry.addInterceptor(loginInterceptor).excludePathPatterns(loginInterceptorExcludePath);

        WebMvcConfigurer.super.addInterceptors(registry);
    }

    public List<String> getLoginInterceptorExcludePath() {
        return loginInterceptorExcludePath;
    }

    public void setLoginInterceptorExcludePath(List<String> loginInterceptorExcludePath) {
        this.loginInterceptorExcludePath = loginInterceptorExcludePath;
    }
}
