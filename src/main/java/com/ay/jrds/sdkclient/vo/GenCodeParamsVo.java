/*
 * Bundles the inputs of one code-generation request: projectName, packageName, tableId,
 * relationType and codeGenVersion. All are mutable and nullable with no checks. relationType is an
 * Integer, so a value that is not sent stays null instead of becoming 0.
 */
package com.ay.jrds.sdkclient.vo;

/**
 * 代码生成参数
 */
public class GenCodeParamsVo {

    private String projectName;

    private String packageName;

    private String tableId;

    private Integer relationType;

    private String codeGenVersion;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public String getCodeGenVersion() {
        return codeGenVersion;
    }

    public void setCodeGenVersion(String codeGenVersion) {
        this.codeGenVersion = codeGenVersion;
    }
}
