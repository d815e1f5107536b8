/*
 * Loads per-interceptor URL rules from public-route-rule.xml and caches each list in a static
 * table by interceptor name. Each rule is a one-entry map from a child's url text to its mode
 * text.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取白名单
 *
 */
public class PublicRouteRule extends XmlUtil {

    static Logger logger = LoggerFactory.getLogger(PublicRouteRule.class);

    private final static String PublicRouteRuleConfigFileName = "public-route-rule.xml";

    private static Map<String, List> ruleValue = new Hashtable<>();

    public static List<Map<String, Object>> getRule(String interceptorName) throws Exception {

        // A cached list is handed out as the same instance on every call, so all callers share it.
        if (ruleValue.containsKey(interceptorName)) {

            return ruleValue.get(interceptorName);
        }

        Document document = TaskEntIdUtil.readXml(PublicRouteRuleConfigFileName);
        Element node = document.getRootElement();
        Element nodeElement = node.element(interceptorName);

        List<Map<String, Object>> content = new ArrayList<>();
        Iterator it = nodeElement.elementIterator();
        while (it.hasNext()) {
            Element element = (Element) it.next();

            Map<String, Object> rule = new Hashtable<>();
            String url = element.elementText("url");
            String mode = element.elementText("mode");
            // Hashtable rejects nulls, so a child missing url or mode throws NullPointerException
            // here.
            rule.put(url, mode);
            content.add(rule);
        }

        ruleValue.put(interceptorName, content);
        return content;
    }
}
