/*
 * Entry point: SpringApplication.run builds the context from this package downward and starts the
 * embedded web server with it.
 */
package com.ay.jrds;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;

/**
 * 启动类：扫描 sdkclient 与 biz 两个包，并注册 @WebListener
 */
@SpringBootApplication
@ServletComponentScan
public class SdkClientApplication {

    public static void main(String[] args) {
        SpringApplication.run(SdkClientApplication.class, args);
    }
}
