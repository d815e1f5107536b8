/*
 * Reads key-value properties files from the classpath root on every call, with no caching.
 * getPropertiesAll returns the whole Properties object. getPropertiesPropSt delegates through a
 * lazily created shared instance to getPropertiesProp, which returns one trimmed value. Both
 * return null when loading throws IOException.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 *  properties 获取
 *
 */
public class PropertiesUtils {

    static PropertiesUtils propertiesUtils = null;

    /**
     * 单例
     *
     * @return
     */
    public static PropertiesUtils getInstance() {
        if (null == propertiesUtils) {
            propertiesUtils = new PropertiesUtils();
        }
        return propertiesUtils;
    }

    /**
     * 获取properties 所有配置
     *
     * @return
     */
    public static Properties getPropertiesAll(String fileName) {

        Properties prop = new Properties();
        // The leading slash makes Class.getResourceAsStream resolve fileName from the classpath
        // root, which matches the class-loader lookup in getPropertiesProp.
        try (InputStream in = PropertiesUtils.class.getResourceAsStream("/" + fileName)) {
            prop.load(in);
            return prop;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取properties 单个配置
     *
     * @return
     */
    public static String getPropertiesPropSt(String fileName, String key) {
        return PropertiesUtils.getInstance().getPropertiesProp(fileName, key);
    }


    /**
     * 获取properties 单个配置
     *
     * @return
     */
    public String getPropertiesProp(String fileName, String key) {
        Properties prop = new Properties();
        try (InputStream in = this.getClass().getClassLoader().getResourceAsStream(fileName)) {
            prop.load(in);
            // A key absent from the file yields null from getProperty before trimming.
            return StringUtils.trim(prop.getProperty(key));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
