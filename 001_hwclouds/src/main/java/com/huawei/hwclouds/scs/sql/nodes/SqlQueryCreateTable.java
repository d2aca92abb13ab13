/*
 * Captures a table created from a query: the target table name, a converting flag, distribution
 * options, a select statement and a table comment option. Fields are set independently. Unset
 * references stay null and the flag stays false. The getters return the same objects the setters
 * received.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlQueryCreateTable extends SqlCommentNode {
    private SqlTableName tableName;
    private boolean isConverting;
    private SqlDistributeOptions sqlDistributeOptions;
    private SqlSelectStatement sqlSelectStatement;
    private SqlTableOptionComment sqlTableOptionComment;

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    /**
     * The setter named setConverting writes the isConverting field, which the isConverting getter
     * below reads.
     */
    public void setConverting(boolean converting) {
        isConverting = converting;
    }

    public void setSqlDistributeOptions(SqlDistributeOptions sqlDistributeOptions) {
        this.sqlDistributeOptions = sqlDistributeOptions;
    }

    public void setSqlSelectStatement(SqlSelectStatement sqlSelectStatement) {
        this.sqlSelectStatement = sqlSelectStatement;
    }


    public void setSqlTableOptionComment(SqlTableOptionComment sqlTableOptionComment) {
        this.sqlTableOptionComment = sqlTableOptionComment;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public boolean isConverting() {
        return isConverting;
    }

    public SqlDistributeOptions getSqlDistributeOptions() {
        return sqlDistributeOptions;
    }

    public SqlSelectStatement getSqlSelectStatement() {
        return sqlSelectStatement;
    }

    public SqlTableOptionComment getSqlTableOptionComment() {
        return sqlTableOptionComment;
    }
}
