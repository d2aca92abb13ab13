/*
 * Pairs a keyword string with one expression atom. Both are plain references that stay null until
 * their setters run.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlBinaryExpressionAtom extends SqlCommentNode {
    private String keywords;
    private SqlExpressionAtom sqlExpressionAtom;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSqlExpressionAtom(SqlExpressionAtom sqlExpressionAtom) {
        this.sqlExpressionAtom = sqlExpressionAtom;
    }

    public String getKeywords() {
        return keywords;
    }

    public SqlExpressionAtom getSqlExpressionAtom() {
        return sqlExpressionAtom;
    }
}
