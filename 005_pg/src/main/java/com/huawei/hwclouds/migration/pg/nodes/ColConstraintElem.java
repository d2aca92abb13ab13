/*
 * Stores a keyWord string together with an OptDefinition, two strings, an Expression and a BExpr.
 * The setters are independent, so any subset may be filled, and readers must check each field for
 * null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ColConstraintElem implements SqlNode{
    private String keyWord;
    private OptDefinition optDefinition;
    private String optConsTablespace;
    /**
     * An Expression and a BExpr can both be held at the same time; no code here keeps them
     * exclusive, so a reader must choose which one to use.
     */
    private Expression expression;
    private String optNoInherit;
    private BExpr bExpr;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOptDefinition(OptDefinition optDefinition) {
        this.optDefinition = optDefinition;
    }

    public void setOptConsTablespace(String optConsTablespace) {
        this.optConsTablespace = optConsTablespace;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setOptNoInherit(String optNoInherit) {
        this.optNoInherit = optNoInherit;
    }

    public void setBExpr(BExpr bExpr) {
        this.bExpr = bExpr;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public OptDefinition getOptDefinition() {
        return optDefinition;
    }

    public String getOptConsTablespace() {
        return optConsTablespace;
    }

    public Expression getExpression() {
        return expression;
    }

    public String getOptNoInherit() {
        return optNoInherit;
    }

    public BExpr getBExpr() {
        return bExpr;
    }
}
