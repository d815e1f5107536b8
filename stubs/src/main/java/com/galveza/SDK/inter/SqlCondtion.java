package com.galveza.SDK.inter;

/**
 * Stand-in for the platform SDK: one condition of a dynamic statement, field equals value.
 */
public class SqlCondtion {

    private String field;

    private String value;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
