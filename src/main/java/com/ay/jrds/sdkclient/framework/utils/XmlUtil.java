/*
 * Shared dom4j helpers for the XML config readers. readXml parses a classpath file, and
 * getListContent picks a root child by name and returns the text of each of its child elements.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class XmlUtil {

    static Logger logger = LoggerFactory.getLogger(XmlUtil.class);


    public static Document readXml(String fileName) throws Exception {

        String fileDir = XmlUtil.class.getClassLoader().getResource(fileName).getFile();
        SAXReader reader = new SAXReader();//创建一个SAXReader对象
        // 禁止解析外部实体
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return reader.read(fileDir);
    }

    public static List<Object> getListContent(Document document, String key) {

        Element node = document.getRootElement();
        // element returns only the first matching child; later elements with the same name are
        // ignored.
        Element element = node.element(key);

        return getListNodeContent(element);
    }

    public static List<Object> getListNodeContent(Element node) {

        List<Object> content = new ArrayList<>();
        Iterator it = node.elementIterator();
        while (it.hasNext()) {
            Element element = (Element) it.next();
            content.add(element.getText());
        }

        return content;
    }
}
