/*
 * Describes one ordering item: an Expression plus three optional strings named qualAllOp,
 * optAscDesc and optNullsOrder. The strings are kept as given, with no check of their content.
 * SortClause gathers these items in a SqlNodeList.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SortBy extends SqlCommentNode {
    private Expression expression;
    private String qualAllOp;
    private String optAscDesc;
    private String optNullsOrder;

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setQualAllOp(String qualAllOp) {
        this.qualAllOp = qualAllOp;
    }

    public void setOptAscDesc(String optAscDesc) {
        this.optAscDesc = optAscDesc;
    }

    public void setOptNullsOrder(String optNullsOrder) {
        this.optNullsOrder = optNullsOrder;
    }

    public Expression getExpression() {
        return expression;
    }

    public String getQualAllOp() {
        return qualAllOp;
    }

    public String getOptAscDesc() {
        return optAscDesc;
    }

    public String getOptNullsOrder() {
        return optNullsOrder;
    }
}
