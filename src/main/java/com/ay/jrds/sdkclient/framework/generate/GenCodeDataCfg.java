/*
 * Holds the constants for code generation: FreeMarker template file names for loading under the
 * classpath /template folder, Windows-style path fragments, and the type keys that GenCodeFactory
 * and GenerateBaseFactory compare with their generateFileType argument to choose an output path.
 */
package com.ay.jrds.sdkclient.framework.generate;

public class GenCodeDataCfg {
    public static final String POJO_TEMPLATE = "entity_template.ftl";
    public static final String VO_TEMPLATE = "vo_template.ftl";
    public static final String CONTROLLER_TEMPLATE = "controller_template.ftl";
    public static final String SERVICE_TEMPLATE= "service_template.ftl";
    public static final String ADD_HTML_TEMPLATE= "html/add.ftl";
    public static final String LIST_HTML_TEMPLATE= "html/list.ftl";
    public static final String UPDATE_HTML_TEMPLATE= "html/update.ftl";
    public static final String VIEW_HTML_TEMPLATE= "html/view.ftl";

    /**
     * 通用路径
     */
    public static final String BASE_PATH = "src\\main\\";
    public static final String HTML_PATH = "webapp\\%s\\";

    /**
     * 生成文件类型
     */
    public static final String POJO = "pojo";
    public static final String VO = "vo";
    public static final String CONTROLLER = "controller";
    public static final String SERVICE = "service";

    /**
     * These four keys only select a branch in GenCodeFactory.generateCodePath. The written file
     * names come from pojoName, not from these strings.
     */
    public static final String ADD_HTML = "add.html";
    public static final String LIST_HTML = "list.html";
    public static final String UPDATE_HTML = "update.html";
    public static final String VIEW_HTML = "view.html";

}
