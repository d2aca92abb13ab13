package com.huawei.hwclouds.scs.sql.nodes;

/**
 * A function call in a select list, with its optional alias; ifHaveAs stays null without an alias.
 */
public class SqlSelectFunctionElement extends SqlCommentNode {

    private SqlFunctionCall sqlFunctionCall;

    /**
     * Boxed, unlike the expression element's flag: unboxing getIfHaveAs() directly throws
     * NullPointerException when there is no alias, so compare it with Boolean.TRUE.
     */
    private Boolean ifHaveAs;

    private String uid;

    public void setSqlFunctionCall(SqlFunctionCall sqlFunctionCall) {
        this.sqlFunctionCall = sqlFunctionCall;
    }

    public void setIfHaveAs(Boolean ifHaveAs) {
        this.ifHaveAs = ifHaveAs;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public SqlFunctionCall getSqlFunctionCall() {
        return sqlFunctionCall;
    }

    public Boolean getIfHaveAs() {
        return ifHaveAs;
    }

    public String getUid() {
        return uid;
    }
}
