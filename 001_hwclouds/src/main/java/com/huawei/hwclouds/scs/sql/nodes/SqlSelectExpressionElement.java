/*
 * Plain holder for one select-list item: the parsed expression, an AS flag and the uid text, each
 * set and read back without checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * An expression in a select list, with its optional alias.
 */
public class SqlSelectExpressionElement extends SqlCommentNode {

    private SqlExpression sqlExpression;

    /**
     * A primitive, so it reads false until set; an item written without AS and one whose flag was
     * never set look the same.
     */
    private boolean ifHaveAS;

    private String uid;

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setIfHaveAS(boolean ifHaveAS) {
        this.ifHaveAS = ifHaveAS;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }

    public boolean isIfHaveAS() {
        return ifHaveAS;
    }

    public String getUid() {
        return uid;
    }
}
