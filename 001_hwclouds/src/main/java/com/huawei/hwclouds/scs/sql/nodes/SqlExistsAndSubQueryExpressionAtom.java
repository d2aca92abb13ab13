/*
 * Holds an expression atom built on a subquery, together with a keywords string kept as plain
 * text. The subquery can be held as a SqlSelectStatement or as a SqlTableElement. Both slots are
 * set independently and stay null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlExistsAndSubQueryExpressionAtom extends SqlCommentNode {

    private String keywords;

    private SqlSelectStatement sqlSelectStatement;

    private SqlTableElement sqlTableElement;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSqlSelectStatement(SqlSelectStatement sqlSelectStatement) {
        this.sqlSelectStatement = sqlSelectStatement;
    }

    public void setSqlTableElement(SqlTableElement sqlTableElement) {
        this.sqlTableElement = sqlTableElement;
    }

    public String getKeywords() {
        return keywords;
    }

    public SqlSelectStatement getSqlSelectStatement() {
        return sqlSelectStatement;
    }

    public SqlTableElement getSqlTableElement() {
        return sqlTableElement;
    }
}
