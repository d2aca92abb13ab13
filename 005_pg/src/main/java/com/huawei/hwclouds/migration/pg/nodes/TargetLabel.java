/*
 * Holds one select-list item as an expression, a sequence target or a star string. It may also
 * carry an AS string and a column label.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One item of a select list.
 */
public class TargetLabel extends SqlCommentNode {
    private String as;
    private String colLabel;
    private Expression expression;
    private SequenceTarget sequenceTarget;
    /**
     * A string rather than a flag, so it is null when unset.
     */
    private String star;
    /**
     * A string form kept beside the expression node; setting one does not update the other.
     */
    private String expressionStr;

    /**
     * The accessors for the as field are named setAS and getAS, not setAs.
     */
    public void setAS(String as) {
        this.as = as;
    }

    public void setColLabel(String colLabel) {
        this.colLabel = colLabel;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setSequenceTarget(SequenceTarget sequenceTarget) {
        this.sequenceTarget = sequenceTarget;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setExpressionStr(String expressionStr) {
        this.expressionStr = expressionStr;
    }

    public String getAS() {
        return as;
    }

    public String getColLabel() {
        return colLabel;
    }

    public Expression getExpression() {
        return expression;
    }

    public SequenceTarget getSequenceTarget() {
        return sequenceTarget;
    }

    public String getStar() {
        return star;
    }
}
