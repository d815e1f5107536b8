package com.galveza.SDK.client;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the platform SDK: where the SDK's ServerInfo names the platform server, this one names
 * the stand-in's store, an H2 database opened from its JDBC URL. Opening it runs sdk-store.sql, which
 * creates the store's tables where they are missing and seeds the demo rows.
 */
public class ServerInfo {

    private final String url;

    public ServerInfo(String url) {
        this.url = url;
        try (Connection connection = connect(); Statement statement = connection.createStatement()) {
            statement.execute("RUNSCRIPT FROM 'classpath:/sdk-store.sql' CHARSET 'UTF-8'");
        } catch (SQLException e) {
            throw new IllegalStateException("the SDK stand-in can't open its store " + url, e);
        }
    }

    Connection connect() throws SQLException {
        return DriverManager.getConnection(url);
    }
}
