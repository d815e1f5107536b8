/*
 * Reads single keys from a properties file on the classpath and builds site addresses from them.
 * Every getConfig call reopens and reloads the file, so the composite getters read it two or three
 * times. The address getters join webprotocol, a domain key and "/" with no separator between
 * protocol and domain, so webprotocol must carry its own "://". The SDK variants then append
 * proxy_dir without a trailing slash.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取配置文件信息
 */
public class ConfigUtil {
    static Logger logger = LoggerFactory.getLogger(ConfigUtil.class);

    /**
     * 读取配置文件
     *
     * @param filename
     * @param key
     * @param defaultValue
     * @return
     * @throws IOException
     */
    public static String getConfig(String filename, String key, String defaultValue) throws IOException {
        // Returns null when filename is not on the classpath, and load then throws instead of
        // yielding defaultValue.
        InputStream inputStream = ConfigUtil.class.getClassLoader().getResourceAsStream(filename);
        Properties sysconfig = new Properties();
        String value = defaultValue;
        try {
            sysconfig.load(inputStream);
            // getProperty gives null for a missing key; that case and a whitespace-only value both
            // fall back to defaultValue, so "mode=  " yields the default.
            value = sysconfig.getProperty(key);
            if (org.apache.commons.lang3.StringUtils.isBlank(value)) {
                value = defaultValue;
            }
        } finally {
            // Closes the stream even when load throws.
            inputStream.close();
        }
        return value;
    }

    /**
     * 获取根域名
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getRootDomain(String filename) throws IOException {
        // A blank or missing root_domain yields an empty string.
        return getConfig(filename, "root_domain", "");
    }

    /**
     * 获取www域名
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getWWWDomain(String filename) throws IOException {
        String webprotocol = getConfig(filename, "webprotocol", "");
        String www_domain = getConfig(filename, "www_domain", "");
        return webprotocol + www_domain + "/";
    }
    /**
     * 获取static域名
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getStaticDomain(String filename) throws IOException {
        String webprotocol = getConfig(filename, "webprotocol", "");
        String static_domain = getConfig(filename, "static_domain", "");
        return webprotocol + static_domain + "/";
    }
    /**
     * 获取fileio域名
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getFileIODomain(String filename) throws IOException {
        String webprotocol = getConfig(filename, "webprotocol", "");
        String fileio_domain = getConfig(filename, "fileio_domain", "");
        return webprotocol + fileio_domain + "/";
    }

    /**
     * 获取applicationName
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getApplicationName(String filename) throws IOException {
        return getConfig(filename, "application_name", "");
    }
    /**
     * 获取项目运行状态
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getMode(String filename) throws IOException {
        return getConfig(filename, "mode", "");
    }
    /**
     * 获取www域名加代理目录
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getWWWSDKDomain(String filename) throws IOException {
        String webprotocol = getConfig(filename, "webprotocol", "");
        String www_domain = getConfig(filename, "www_domain", "");
        String proxy_dir = getConfig(filename, "proxy_dir", "");
        return webprotocol + www_domain + "/" + proxy_dir;
    }/**
     * 获取static域名加代理目录
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getStaticSDKDomain(String filename) throws IOException {
        String webprotocol = getConfig(filename, "webprotocol", "");
        // The variable reuses the www_domain name but holds the static_domain key's value.
        String www_domain = getConfig(filename, "static_domain", "");
        String proxy_dir = getConfig(filename, "proxy_dir", "");
        return webprotocol + www_domain + "/" + proxy_dir;
    }
    /**
     * 获取fileio域名加代理目录
     * @param filename
     * @return
     * @throws IOException
     */
    public static String getFileIOSDKDomain(String filename) throws IOException {
        String webprotocol = getConfig(filename, "webprotocol", "");
        // Holds the fileio_domain value despite the variable name.
        String www_domain = getConfig(filename, "fileio_domain", "");
        String proxy_dir = getConfig(filename, "proxy_dir", "");
        return webprotocol + www_domain + "/" + proxy_dir;
    }

}
