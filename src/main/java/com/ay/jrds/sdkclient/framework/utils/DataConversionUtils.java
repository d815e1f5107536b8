/*
 * Reads a map value as text.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.util.Map;
import java.util.Objects;

/**
 * 数据转换工具类
 */
public class DataConversionUtils {

    /**
     * 取Map中的值并转为字符串，没有该键时返回null
     *
     * @param key
     * @param map
     * @return
     */
    public static String getStrFromMap(String key, Map<String, Object> map) {
        // Objects.toString gives null for a missing key or a stored null, else toString, e.g. 5
        // becomes "5".
        return Objects.toString(map.get(key), null);
    }
}
