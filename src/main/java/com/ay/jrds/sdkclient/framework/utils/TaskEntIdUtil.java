/*
 * Reads task-config-entId.xml and returns the text of every direct child of the root element named
 * taskName, in document order, re-parsing the file on each call.
 */
package com.ay.jrds.sdkclient.framework.utils;

import java.util.List;

import org.dom4j.Document;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskEntIdUtil extends XmlUtil {

    static Logger logger = LoggerFactory.getLogger(TaskEntIdUtil.class);
    private final static String TaskEntIdConfigFileName = "task-config-entId.xml";

    public static List<Object> getEntId(String taskName) throws Exception {

        Document document = readXml(TaskEntIdConfigFileName);
        return getListContent(document, taskName);
    }
}
