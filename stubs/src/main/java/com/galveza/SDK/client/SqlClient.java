package com.galveza.SDK.client;

import com.galveza.SDK.inter.SqlCondtion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the platform SDK: SQL run on the stand-in's store. Queries give their rows as a
 * JSON array of objects, the others the count of rows changed; the Dynamic ones build their
 * statement from field names and SqlCondtion (field equals value), with the values as parameters.
 */
public class SqlClient {

    public String sqlQuery(String sql, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.rows(connection, sql));
    }

    public String sqlInsert(String sql, ServerInfo serverInfo) {
        return execute(sql, serverInfo);
    }

    public String sqlUpdate(String sql, ServerInfo serverInfo) {
        return execute(sql, serverInfo);
    }

    public String sqlDelete(String sql, ServerInfo serverInfo) {
        return execute(sql, serverInfo);
    }

    /** Each map is one row to insert, column to value. */
    public String sqlInsertDynamic(List<Map<String, String>> fields, String tableId, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> {
            int count = 0;
            for (Map<String, String> row : fields) {
                String columns = row.keySet().stream().map(Store::name).collect(Collectors.joining(", "));
                String marks = row.keySet().stream().map(column -> "?").collect(Collectors.joining(", "));
                count += Store.update(connection, "INSERT INTO " + Store.name(tableId) + " (" + columns + ") VALUES (" + marks + ")",
                        row.values().toArray());
            }
            return count;
        });
    }

    public String sqlDeleteDynamic(String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) {
        List<Object> params = new ArrayList<>();
        String sql = "DELETE FROM " + Store.name(tableId) + Store.where(equals(condtions), params);
        return Store.reply(serverInfo, null, connection -> Store.update(connection, sql, params.toArray()));
    }

    /** No fields: every column. */
    public String sqlQueryDynamic(List<String> fields, String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) {
        String columns = fields == null || fields.isEmpty() ? "*" : fields.stream().map(Store::name).collect(Collectors.joining(", "));
        List<Object> params = new ArrayList<>();
        String sql = "SELECT " + columns + " FROM " + Store.name(tableId) + Store.where(equals(condtions), params);
        return Store.reply(serverInfo, null, connection -> Store.rows(connection, sql, params.toArray()));
    }

    public String sqlUpdateDynamic(Map<String, String> fields, String tableId, List<SqlCondtion> condtions, ServerInfo serverInfo) {
        List<Object> params = new ArrayList<>(fields.values());
        String set = fields.keySet().stream().map(column -> Store.name(column) + " = ?").collect(Collectors.joining(", "));
        String sql = "UPDATE " + Store.name(tableId) + " SET " + set + Store.where(equals(condtions), params);
        return Store.reply(serverInfo, null, connection -> Store.update(connection, sql, params.toArray()));
    }

    private String execute(String sql, ServerInfo serverInfo) {
        return Store.reply(serverInfo, null, connection -> Store.update(connection, sql));
    }

    private static Map<String, Object> equals(List<SqlCondtion> condtions) {
        Map<String, Object> equals = new LinkedHashMap<>();
        if (condtions != null) {
            condtions.forEach(condtion -> equals.put(condtion.getField(), condtion.getValue()));
        }
        return equals;
    }
}
