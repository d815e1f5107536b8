package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: the physical table names, by the platform's naming rule.
 */
public class TableIdClient {

    public String generateDataPoolTableId(String entId, String tableId, ServerInfo serverInfo) {
        return Store.success(dataPoolTable(entId, tableId));
    }

    public String generateDataPoolHistroyTableId(String entId, String tableId, ServerInfo serverInfo) {
        return Store.success("ent_" + entId + "_datapool_" + tableId + "_history");
    }

    public String generateDatacenterTableId(String entId, String tableId, ServerInfo serverInfo) {
        return Store.success(datacenterTable(entId, tableId));
    }

    public String generateWorkflowTableId(String entId, String tableId, ServerInfo serverInfo) {
        return Store.success("ent_" + entId + "_workflow_" + tableId);
    }

    public String generateDataflowTableId(String entId, String tableId, ServerInfo serverInfo) {
        return Store.success("ent_" + entId + "_dataflow_" + tableId);
    }

    public String generateAppTableId(String entId, String tableId, ServerInfo serverInfo) {
        return Store.success("ent_" + entId + "_app_" + tableId);
    }

    /** Without a tableId, the enterprise's org table itself. */
    public String generateOrgTableId(String entId, String tableId, ServerInfo serverInfo) {
        return Store.success("ent_" + entId + "_org" + (tableId == null || tableId.trim().isEmpty() ? "" : "_" + tableId));
    }

    public String generateAppointTableId(String entId, ServerInfo serverInfo) {
        return Store.success("ent_" + entId + "_appoint");
    }

    public String generateEntUserTableId(String entId, ServerInfo serverInfo) {
        return Store.success(entUserTable(entId));
    }

    public String generateSysTableId(String tableId, ServerInfo serverInfo) {
        return Store.success("sys_" + tableId);
    }

    static String dataPoolTable(String entId, String tableId) {
        return "ent_" + entId + "_datapool_" + tableId;
    }

    static String datacenterTable(String entId, String tableId) {
        return "ent_" + entId + "_datacenter_" + tableId;
    }

    static String entUserTable(String entId) {
        return "ent_" + entId + "_user";
    }
}
