/*
 * Represents a return statement as a list of StmtReturnClause nodes plus two strings, one for an
 * AS keyword and one for an alias.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtReturn.
 */
public class StmtReturn extends SqlCommentNode {
    private SqlNodeList<StmtReturnClause> stmtReturnClauseList;
    /**
     * Both strings stay null unless set, and nothing here requires alias to be present when as is
     * set.
     */
    private String as;
    private String alias;

    public void setStmtReturnClauseList(SqlNodeList<StmtReturnClause> stmtReturnClauseList) {
        this.stmtReturnClauseList = stmtReturnClauseList;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public SqlNodeList<StmtReturnClause> getStmtReturnClauseList() {
        return stmtReturnClauseList;
    }

    public String getAs() {
        return as;
    }

    public String getAlias() {
        return alias;
    }
}
