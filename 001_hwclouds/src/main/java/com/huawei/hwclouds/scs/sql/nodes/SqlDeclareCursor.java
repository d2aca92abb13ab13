/*
 * Pairs a cursor's uid with the SELECT statement it is declared for. Both fields start null and
 * are filled only through setters, with no checks on the values.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDeclareCursor implements SqlNode {

    private String uid;

    private SqlSelectStatement selectStatement;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSelectStatement(SqlSelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

    public String getUid() {
        return uid;
    }

    public SqlSelectStatement getSelectStatement() {
        return selectStatement;
    }
}
