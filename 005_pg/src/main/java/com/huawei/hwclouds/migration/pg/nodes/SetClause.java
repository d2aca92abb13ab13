/*
 * Stores the left side of a set assignment as either one SetTarget or a SqlNodeList of them, and
 * the right side as an Expression. The setters are independent, so the caller decides whether the
 * single target or the list is used, and the unused field stays null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SetClause extends SqlCommentNode {
    private SetTarget setTarget;
    private SqlNodeList<SetTarget> setTargetList;
    private com.huawei.hwclouds.migration.pg.nodes.Expression expression;

    public void setSetTarget(SetTarget setTarget) {
        this.setTarget = setTarget;
    }

    public void setSetTargetList(SqlNodeList<SetTarget> setTargetList) {
        this.setTargetList = setTargetList;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public SetTarget getSetTarget() {
        return setTarget;
    }

    public SqlNodeList<SetTarget> getSetTargetList() {
        return setTargetList;
    }

    public Expression getExpression() {
        return expression;
    }
}
