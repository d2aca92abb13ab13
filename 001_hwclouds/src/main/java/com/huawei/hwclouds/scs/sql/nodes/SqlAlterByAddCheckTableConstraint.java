/*
 * Table option for adding a check constraint, holding an identifier string and the constraint
 * expression; as a SqlTableOption it can be added to SqlAlterTableOptionAction's option list.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterByAddCheckTableConstraint extends SqlTableOption {
    private String simpleId;
    private SqlExpression sqlExpression;

    public void setSimpleId(String simpleId) {
        this.simpleId = simpleId;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public String getSimpleId() {
        return simpleId;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
