package com.ay.jrds.sdkclient.framework.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public class JsonUtils {
 
    /**
     * 对象转JSON字符串
     *
     * @param object
     * @return
     */
    public static <T> String objToJson(T object) {
        return JSONObject.toJSONString(object);
    }
 
    /**
     * JSON字符串转指定的对象
     *
     * @param json
     * @return
     */
    public static <T> T jsonToObject(String json, Class<T> c) {
        // Parsing into a JSONObject first means json must hold a JSON object, not an array.
        JSONObject jsonObject = JSON.parseObject(json);
        return JSON.toJavaObject(jsonObject, c);
    }
 
    /**
     * JSON字符串转为Map
     *
     * @param json
     * @return
     */
    public static Map<String, Object> jsonToMap(String json) {
        return JSON.parseObject(json, Map.class);
    }
 
    /**
     * JSON字符串转为List集合
     *
     * @param json
     */
    public static List<Map> jsonToList(String json) {
        // List<Map> is unchecked. The element types are whatever fastjson produces.
        return JSON.parseObject(json, List.class);
    }
 
    /**
     * Map转JavaBean，始终返回null
     *
     * @param obj 数据源
     * @param c 转换的JAVABEAN
     */
    public static <T> T mapToBean(Object obj, Class<T> c) {
        return null;
    }
}
