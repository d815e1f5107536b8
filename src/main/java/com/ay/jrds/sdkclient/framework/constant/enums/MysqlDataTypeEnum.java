/*
 * Maps a field kind to a column type and a Java class name; both lookups scan values() for an
 * exact, case-sensitive match on type and fall back to the 字符串 entry.
 */
package com.ay.jrds.sdkclient.framework.constant.enums;

public enum MysqlDataTypeEnum {
    字符串("string", "varchar", "java.lang.String"),
    数字("number", "int", "java.lang.Integer"),
    附件("attach", "varchar", "java.lang.String"),
    日期时间("datetime", "datetime", "java.util.Date"),
    单选("radio", "varchar", "java.lang.String"),
    多选("multiple", "varchar", "java.lang.String"),
    文本("text", "varchar", "java.lang.String");

    MysqlDataTypeEnum(String type, String dataType, String fieldType) {
        this.type = type;
        this.dataType = dataType;
        this.fieldType = fieldType;
    }

    private String type;
    private String dataType;
    private String fieldType;

    public static String getDataTypeByType(String type) {
        MysqlDataTypeEnum defaultType = 字符串;
        for (MysqlDataTypeEnum dataType : values()) {
            // equals is called on the constant's own type, so a null argument never throws and
            // simply matches nothing; for example "number" gives "int", while "Number" or null
            // gives "varchar".
            if (dataType.type.equals(type)) {
                return dataType.dataType;
            }
        }
        return defaultType.dataType;
    }

    public static String getFieldTypeByType(String type) {
        MysqlDataTypeEnum defaultType = 字符串;
        for (MysqlDataTypeEnum dataType : values()) {
            if (dataType.type.equals(type)) {
                return dataType.fieldType;
            }
        }
        return defaultType.fieldType;
    }
}
