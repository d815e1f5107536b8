package com.galveza.SDK.inter;

/**
 * Stand-in for the platform SDK: the data source of one field of an enterprise's table.
 */
public class SDKDataSource {

    private String entId;

    private String tableId;

    private String fieldId;

    private String dataSource;

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
}
