/*
 * One alternative of a case construct, made of a condition argument and a consequent argument,
 * each stored and returned as given.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlCaseFuncAlternative extends SqlCommentNode {
    private SqlFunctionArg condition;
    private SqlFunctionArg consequent;

    public void setCondition(SqlFunctionArg condition) {
        this.condition = condition;
    }

    public void setConsequent(SqlFunctionArg consequent) {
        this.consequent = consequent;
    }

    public SqlFunctionArg getCondition() {
        return condition;
    }

    public SqlFunctionArg getConsequent() {
        return consequent;
    }
}
