package com.galveza.SDK.client;

import com.alibaba.fastjson.JSONObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform SDK: the clients' shared access to the stand-in's store, and the
 * {"code":…,"data":…} replies the platform gives.
 */
final class Store {

    /** One call's work on the store; null means the call is refused. */
    interface Work {
        Object run(Connection connection) throws Exception;
    }

    private Store() {
    }

    /** Runs the work and answers SUCCESS with its result, or FAIL with refusal or the error's message. */
    static String reply(ServerInfo serverInfo, String refusal, Work work) {
        try (Connection connection = serverInfo.connect()) {
            Object data = work.run(connection);
            return data == null ? fail(refusal) : success(data);
        } catch (Exception e) {
            return fail(e.getMessage());
        }
    }

    static String success(Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", "SUCCESS");
        reply.put("data", data);
        return reply.toJSONString();
    }

    static String fail(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", "FAIL");
        reply.put("msg", msg);
        return reply.toJSONString();
    }

    static List<Map<String, Object>> rows(Connection connection, String sql, Object... params) throws SQLException {
        try (PreparedStatement statement = prepare(connection, sql, params); ResultSet resultSet = statement.executeQuery()) {
            ResultSetMetaData meta = resultSet.getMetaData();
            List<Map<String, Object>> rows = new ArrayList<>();
            while (resultSet.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i), resultSet.getObject(i));
                }
                rows.add(row);
            }
            return rows;
        }
    }

    /** The first row's first value, or null when there is no row. */
    static Object first(Connection connection, String sql, Object... params) throws SQLException {
        List<Map<String, Object>> rows = rows(connection, sql, params);
        return rows.isEmpty() ? null : rows.get(0).values().iterator().next();
    }

    static int update(Connection connection, String sql, Object... params) throws SQLException {
        try (PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate();
        }
    }

    /** Inserts one row and gives the key the store generated for it. */
    static Object insert(Connection connection, String sql, Object... params) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            bind(statement, params);
            statement.executeUpdate();
            try (ResultSet keys = statement.getGeneratedKeys()) {
                keys.next();
                return keys.getObject(1);
            }
        }
    }

    /** A count of changed rows, or null (refused) when none changed. */
    static Integer changed(int count) {
        return count > 0 ? count : null;
    }

    /** A table or column name quoted for SQL. */
    static String name(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /** " WHERE 1=1" and one "name = ?" per entry, whose values are added to params. */
    static String where(Map<String, ?> equals, List<Object> params) {
        StringBuilder where = new StringBuilder(" WHERE 1=1");
        equals.forEach((column, value) -> {
            where.append(" AND ").append(name(column)).append(" = ?");
            params.add(value);
        });
        return where.toString();
    }

    /** Whether the user belongs to the enterprise. */
    static boolean member(Connection connection, String userId, String entId) throws SQLException {
        return first(connection, "SELECT user_id FROM sdk_user WHERE user_id = ? AND ent_id = ?", userId, entId) != null;
    }


    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        bind(statement, params);
        return statement;
    }

    private static void bind(PreparedStatement statement, Object... params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
    }
}
