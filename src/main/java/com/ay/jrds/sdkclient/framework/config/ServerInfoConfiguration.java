/*
 * Publishes one ServerInfo bean built from sdk.server-url; startup fails if that property is
 * missing, since the placeholder has no default.
 */
package com.ay.jrds.sdkclient.framework.config;

import com.galveza.SDK.client.ServerInfo;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ServerInfoConfiguration {

    /**
     * 所有 SDK 服务共用的 ServerInfo，由配置 sdk.server-url 指向 SDK 服务端
     */
    @Bean
    public ServerInfo serverInfo(@Value("${sdk.server-url}") String serverUrl) {
        return new ServerInfo(serverUrl);
    }
}
