/*
 * Node holding a table name together with an order-by clause, a limit clause, and a flag for a
 * trailing semicolon.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableElement extends SqlCommentNode {
    private SqlTableName tableName;

    private SqlOrderByClause sqlOrderByClause;

    private SqlLimitClause sqlLimitClause;

    /**
     * Primitive, false by default. The field keeps the is-prefix, but its accessors are
     * setWithSemicolon and isWithSemicolon.
     */
    private boolean isWithSemicolon;

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setSqlOrderByClause(SqlOrderByClause sqlOrderByClause) {
        this.sqlOrderByClause = sqlOrderByClause;
    }

    public void setSqlLimitClause(SqlLimitClause sqlLimitClause) {
        this.sqlLimitClause = sqlLimitClause;
    }

    public void setWithSemicolon(boolean isWithSemicolon) {
        this.isWithSemicolon = isWithSemicolon;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public SqlOrderByClause getSqlOrderByClause() {
        return sqlOrderByClause;
    }

    public SqlLimitClause getSqlLimitClause() {
        return sqlLimitClause;
    }

    public boolean isWithSemicolon() {
        return isWithSemicolon;
    }
}
