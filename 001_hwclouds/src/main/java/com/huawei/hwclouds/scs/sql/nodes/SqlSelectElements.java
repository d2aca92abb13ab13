/*
 * Plain holder for the select list of a query: one node list of select elements, stored as passed
 * to the setter and returned as is, with no checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * The select list of a query specification.
 */
public class SqlSelectElements extends SqlCommentNode {

    private SqlNodeList<SqlSelectElement> sqlSelectElement;

    public void setSqlSelectElement(SqlNodeList<SqlSelectElement> sqlSelectElement) {
        this.sqlSelectElement = sqlSelectElement;
    }

    public SqlNodeList<SqlSelectElement> getSqlSelectElement() {
        return sqlSelectElement;
    }
}
