/*
 * Keeps one CREATE SERVER option as independent string fields. The keyword fields record which
 * option was written and the literal fields hold its value. Every field starts null, so the
 * non-null ones show the option kind. PORT's value stays text and is not parsed to a number.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * One option of CREATE SERVER: the keyword that names it and its value (a string literal, or a
 * number for PORT).
 */
public class SqlServerOption extends SqlCommentNode {

    private String host;

    private String user;

    private String password;

    private String database;

    private String port;

    private String stringLiteral;

    /**
     * The numeric value is kept as its source text, so no range check or parse failure can happen
     * in this class.
     */
    private String decimalLiteral;

    public void setHost(String host) {
        this.host = host;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setStringLiteral(String stringLiteral) {
        this.stringLiteral = stringLiteral;
    }

    public void setDecimalLiteral(String decimalLiteral) {
        this.decimalLiteral = decimalLiteral;
    }

    public String getHost() {
        return host;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getDatabase() {
        return database;
    }

    public String getPort() {
        return port;
    }

    public String getStringLiteral() {
        return stringLiteral;
    }

    public String getDecimalLiteral() {
        return decimalLiteral;
    }
}
