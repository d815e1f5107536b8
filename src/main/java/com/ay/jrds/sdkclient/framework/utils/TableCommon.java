/*
 * Builds physical table names by joining the fixed prefix ent_, the entId and a kind-specific
 * infix or suffix. No input is checked or escaped, so entId and tableId are inserted verbatim.
 * Example: entId 7 and tableId 12 give ent_7_datapool_12.
 */
package com.ay.jrds.sdkclient.framework.utils;

public class TableCommon {


    /**
     * 动态表
     *
     * @param entId
     * @return
     */
    public static String getDataPoolTableName(String entId, String tableId) {
        return "ent_" + entId + "_datapool_" + tableId;
    }

    /**
     * 动态历史表
     *
     * @param entId
     * @return
     */
    public static String getDataPoolHistroyTableName(String entId, String tableId) {
        // Same name as getDataPoolTableName with _history appended, e.g.
        // ent_7_datapool_12_history.
        return "ent_" + entId + "_datapool_" + tableId + "_history";
    }

    /**
     * 信息表
     *
     * @param entId
     * @param tableId
     * @return
     */
    public static String getDatacenterTableName(String entId, String tableId) {
        return "ent_" + entId + "_datacenter_" + tableId;
    }

    /**
     * 工作簿表
     *
     * @param entId
     * @param tableId
     * @return
     */
    public static String getWorkflowTableName(String entId, String tableId) {
        return "ent_" + entId + "_workflow_" + tableId;
    }

    /**
     * 工作簿
     *
     * @param entId
     * @param tableId
     * @return
     */
    public static String getTableName(String entId, String tableId) {
        // Has no kind infix, so entId 7 and tableId 12 give ent_7_12, which differs from
        // getWorkflowTableName's ent_7_workflow_12.
        return "ent_" + entId + "_" + tableId;
    }

    /**
     * 信息管理表名称
     *
     * @return
     */
    public static String getInformationTableName(String entId, String tableId) {
        return "ent_" + entId + "_information_" + tableId;
    }


    /**
     * 应用基础数据
     *
     * @return
     */
    public static String getAppTableName(String entId, String tableId) {

        return "ent_" + entId + "_app_" + tableId;
    }

    /**
     * 组织表，tableId 为空时返回不带后缀的表名
     *
     * @return
     */
    public static String getOrgTableName(String entId, String tableId) {
        // Blank covers a null, empty or whitespace-only tableId, all giving ent_7_org for entId 7.
        if (org.apache.commons.lang3.StringUtils.isBlank(tableId))
            return "ent_" + entId + "_org";
        return "ent_" + entId + "_org_" + tableId;
    }

    public static String getAppointTableName(String entId) {

        return "ent_" + entId + "_appoint";
    }

    public static String getEntUserTableName(String entId) {
        return "ent_" + entId + "_user";
    }

    public static String getPaasWorKflowRela(String entId) {
        // Takes only entId, e.g. ent_7_workflow_instance_relation.
        return "ent_" + entId + "_workflow_instance_relation";
    }
}
