/*
 * Returns one key from a classpath properties file and reloads the file on each call; missing or
 * blank values give defaultValue.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读取properties文件信息
 */
public class PropertiesConfigUtil {
    static Logger logger = LoggerFactory.getLogger(PropertiesConfigUtil.class);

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
        // A filename not on the classpath gives a null stream, and load then throws rather than
        // returning the default.
        InputStream inputStream = PropertiesConfigUtil.class.getClassLoader().getResourceAsStream(filename);
        Properties sysconfig = new Properties();
        String value = defaultValue;
        try {
            sysconfig.load(inputStream);
            value = sysconfig.getProperty(key);
            if (org.apache.commons.lang3.StringUtils.isBlank(value)) {
                value = defaultValue;
            }
        } finally {
            // Closes the stream on success and failure alike.
            inputStream.close();
        }
        return value;
    }
}
