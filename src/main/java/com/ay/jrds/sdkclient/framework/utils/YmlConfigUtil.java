/*
 * Loads application.yml from the classpath once at class initialisation and looks up values by
 * dotted keys of any depth. A single-entry holder map keyed by CINFIG_MAP_KEY carries the current
 * level. For each key segment but the last, iterationMap swaps in the nested map, and
 * getObectValue then reads the last segment. getValue returns only String results, and
 * getListValue returns only list results.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.core.io.ClassPathResource;
import org.yaml.snakeyaml.Yaml;

public class YmlConfigUtil {

    private static Logger logger = LogManager.getLogger(YmlConfigUtil.class);

    private static final String CINFIG_MAP_KEY = "configMapTempKey";

    private static Yaml yaml = new Yaml();

    private static Map<String, Object> ymlMap;

    static {
        // If loading fails, the stack trace is printed and ymlMap stays null; later lookups then
        // fail inside their try blocks and fall back to the default or an empty list.
        ClassPathResource classPathResource = new ClassPathResource("application.yml");
        try {
            try (InputStream inputStream = classPathResource.getInputStream()) {
                ymlMap = yaml.load(inputStream);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * @param key          配置 key 无论深度
     * @param defaultValue 默认值
     * @return
     */
    public static String getValue(String key, String defaultValue) {
        List<String> list = new ArrayList<>();
        try {
            // The holder is needed because the lambda below cannot reassign a local variable, but
            // it can replace the map entry.
            Map<String, Map<String, Object>> configMapTemp = new HashMap<>(1);
            configMapTemp.put(CINFIG_MAP_KEY, ymlMap);
            String[] keys = key.split("\\.");
            // Example: key sys.domain splits into sys and domain; step 0 replaces the holder's map
            // with the map under sys, and step 1 reads domain from it.
            Stream.iterate(0, i -> i + 1).limit(keys.length).forEach(i -> {
                if (i == (keys.length - 1)) {
                    Object value = getObectValue(configMapTemp, keys[i]);
                    if (value instanceof String) {
                        // Numbers, booleans or maps at the last segment are not Strings, so the
                        // default is returned for them.
                        list.add((String) value);
                    }
                } else {
                    Map<String, Object> m = iterationMap(configMapTemp, keys[i]);
                    // A missing level leaves an empty map in the holder, so the default is returned.
                    configMapTemp.put(CINFIG_MAP_KEY, null != m ? m : new HashMap<>());
                }
            });
        } catch (Exception e) {
            logger.error("yaml配置读取失败，请检查相应配置!key=[{}]", key);
        }

        // Any exception during the walk, such as a non-map value at an inner segment, is logged
        // and leaves the list empty, so the default is returned.
        return 0 == list.size() ? defaultValue : list.get(0);

    }

    public static List<String> getListValue(String key) {
        List<String> list = new ArrayList<>();
        try {
            Map<String, Map<String, Object>> configMapTemp = new HashMap<>(1);
            configMapTemp.put(CINFIG_MAP_KEY, ymlMap);
            String[] keys = key.split("\\.");
            Stream.iterate(0, i -> i + 1).limit(keys.length).forEach(i -> {
                if (i == (keys.length - 1)) {
                    Object value = getObectValue(configMapTemp, keys[i]);
                    if (value instanceof ArrayList) {
                        list.addAll((ArrayList) value);
                    }
                } else {
                    Map<String, Object> m = iterationMap(configMapTemp, keys[i]);
                    configMapTemp.put(CINFIG_MAP_KEY, null != m ? m : new HashMap<>());
                }
            });

        } catch (Exception e) {
            logger.error("yaml配置读取失败，请检查相应配置!key=[{}]", key);
        }
        return list;
    }


    public static Map<String, Object> iterationMap(Map<String, Map<String, Object>> configMapTemp, String configKey) {
        if (!configMapTemp.isEmpty()) {
            Map<String, Object> m = configMapTemp.get(CINFIG_MAP_KEY);
            // The cast expects nested levels to be LinkedHashMap, which is how SnakeYAML builds
            // mappings by default; a missing key gives an empty Optional and so null.
            Optional<LinkedHashMap> optional = m.entrySet().stream().filter(s -> s.getKey().equals(configKey)).
                    map(stringMapEntry -> (LinkedHashMap) stringMapEntry.getValue()).findFirst();
            return null != optional && optional.isPresent() ? optional.get() : null;
        }
        return null;
    }

    public static Object getObectValue(Map<String, Map<String, Object>> configMapTemp, String lastConfigKey) {
        if (!configMapTemp.isEmpty()) {
            Map<String, Object> m = configMapTemp.get(CINFIG_MAP_KEY);
            return m.get(lastConfigKey);
        }
        return null;
    }


    public static void main(String[] args) {
        String kk = "sys.domain";
        System.out.println(getValue(kk, "2121"));

        getListValue(kk).forEach(l -> System.out.println(l));
    }
}
