package com.galveza.SDK.client;

/**
 * Stand-in for the platform SDK: relations between a master record and a slave record, in the
 * stand-in's store.
 */
public class DataCenterRelationClient {

    private static final String MATCH = " WHERE ent_id = ? AND master_table_id = ? AND master_record_id = ?"
            + " AND slave_table_id = ? AND slave_record_id = ?";

    public static String saveDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId,
            String slaveRecordId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.update(connection, "INSERT INTO sdk_datacenter_relation"
                + "(ent_id, master_table_id, master_record_id, slave_table_id, slave_record_id) VALUES (?, ?, ?, ?, ?)",
                entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId));
    }

    public static String queryDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId,
            String slaveRecordId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.rows(connection, "SELECT * FROM sdk_datacenter_relation" + MATCH,
                entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId));
    }

    public static String deleteDataCenterRelation(String entId, String masterTableId, String masterRecordId, String slaveTableId,
            String slaveRecordId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, "no such relation", connection -> Store.changed(Store.update(connection,
                "DELETE FROM sdk_datacenter_relation" + MATCH, entId, masterTableId, masterRecordId, slaveTableId, slaveRecordId)));
    }
}
