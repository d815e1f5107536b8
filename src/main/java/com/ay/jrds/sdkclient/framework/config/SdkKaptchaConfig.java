/*
 * Exposes one SdkKaptcha, built with its no-argument constructor, as a Spring bean that other
 * components can inject.
 */
package com.ay.jrds.sdkclient.framework.config;

import com.ay.jrds.sdkclient.framework.kaptcha.SdkKaptcha;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SdkKaptchaConfig {

    @Bean
    public SdkKaptcha sdkKaptcha() {
        return new SdkKaptcha();
    }
}
