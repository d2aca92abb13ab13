/*
 * Thin wrapper node around one SqlSpecificFunction. It adds no other data and returns null until
 * the setter runs.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSpecificFunctionCall extends SqlCommentNode {

    private SqlSpecificFunction sqlSpecificFunction;

    public void setSqlSpecificFunction(SqlSpecificFunction sqlSpecificFunction) {
        this.sqlSpecificFunction = sqlSpecificFunction;
    }

    public SqlSpecificFunction getSqlSpecificFunction() {
        return sqlSpecificFunction;
    }
}
