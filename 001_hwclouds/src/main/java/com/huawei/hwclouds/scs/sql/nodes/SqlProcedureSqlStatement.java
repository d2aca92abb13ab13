/*
 * Holds one procedure body statement in two slots, a compound statement or a general
 * SqlCommentNode statement. Nothing forces only one to be set, so a reader checks each for null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlProcedureSqlStatement implements SqlNode {
    private SqlCompoundStatement compoundStatement;
    private SqlCommentNode sqlStatement;

    public void setCompoundStatement(SqlCompoundStatement compoundStatement) {
        this.compoundStatement = compoundStatement;
    }

    public void setSqlStatement(SqlCommentNode sqlStatement) {
        this.sqlStatement = sqlStatement;
    }

    public SqlCompoundStatement getCompoundStatement() {
        return compoundStatement;
    }

    public SqlCommentNode getSqlStatement() {
        return sqlStatement;
    }
}
