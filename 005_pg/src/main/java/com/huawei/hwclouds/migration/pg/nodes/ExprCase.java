/*
 * Parse node for a CASE expression: an argument expression, a list of WhenClause nodes and a
 * default expression.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprCase implements SqlNode, Serializable {
    /**
     * caseArg and caseDefault stay null unless set, so readers must treat both as optional.
     */
    private Expression caseArg;
    private SqlNodeList<WhenClause> whenClauseSqlNodeList;
    private Expression caseDefault;

    public void setCaseArg(Expression caseArg) {
        this.caseArg = caseArg;
    }

    public void setWhenClauseSqlNodeList(SqlNodeList<WhenClause> whenClauseSqlNodeList) {
        this.whenClauseSqlNodeList = whenClauseSqlNodeList;
    }

    public void setCaseDefault(Expression caseDefault) {
        this.caseDefault = caseDefault;
    }

    public Expression getCaseArg() {
        return caseArg;
    }

    public SqlNodeList<WhenClause> getWhenClauseSqlNodeList() {
        return whenClauseSqlNodeList;
    }

    public Expression getCaseDefault() {
        return caseDefault;
    }

}
