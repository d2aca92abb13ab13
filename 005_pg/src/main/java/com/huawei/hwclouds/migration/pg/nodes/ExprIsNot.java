/*
 * Parse node that wraps an ExprCompare with IS and NOT flags, a keyword string, an Expression, a
 * TypeName list and an InExpr. The two booleans start false, so a fresh node has neither IS nor
 * NOT set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprIsNot implements SqlNode, Serializable {
    private ExprCompare exprCompare;
    /**
     * existIs and not are separate booleans, so all four combinations can be stored, and the class
     * places no rule between them.
     */
    private boolean existIs;
    private boolean not;
    /**
     * keyWord is stored verbatim, with no case folding or check.
     */
    private String keyWord;
    private Expression expression;
    private SqlNodeList<TypeName> typeNameSqlNodeList;
    private InExpr inExpr;

    public void setExprCompare(ExprCompare exprCompare) {
        this.exprCompare = exprCompare;
    }

    public void setExistIs(boolean existIs) {
        this.existIs = existIs;
    }

    public void setNot(boolean not) {
        this.not = not;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setTypeNameSqlNodeList(SqlNodeList<TypeName> typeNameSqlNodeList) {
        this.typeNameSqlNodeList = typeNameSqlNodeList;
    }

    public void setInExpr(InExpr inExpr) {
        this.inExpr = inExpr;
    }

    public ExprCompare getExprCompare() {
        return exprCompare;
    }

    public boolean isExistIs() {
        return existIs;
    }

    public boolean isNot() {
        return not;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public Expression getExpression() {
        return expression;
    }

    public SqlNodeList<TypeName> getTypeNameSqlNodeList() {
        return typeNameSqlNodeList;
    }

    public InExpr getInExpr() {
        return inExpr;
    }
}
