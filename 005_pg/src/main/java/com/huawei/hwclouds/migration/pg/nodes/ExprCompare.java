/*
 * Parse node built from a qualifying operator string, a leading ExprCaret and a list of
 * ExprCompareElem nodes, each of which carries its own operator and operand.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprCompare implements SqlNode, Serializable {

    private String qualOp;

    private ExprCaret exprCaret;

    /**
     * The element list is stored by reference, so later edits to the passed list show up through
     * the getter.
     */
    private SqlNodeList<ExprCompareElem> exprCompareElemSqlNodeList;

    public void setQualOp(String qualOp) {
        this.qualOp = qualOp;
    }

    public void setExprCaret(ExprCaret exprCaret) {
        this.exprCaret = exprCaret;
    }

    public void setExprCompareElemSqlNodeList(SqlNodeList<ExprCompareElem> exprCompareElemSqlNodeList) {
        this.exprCompareElemSqlNodeList = exprCompareElemSqlNodeList;
    }

    public String getQualOp() {
        return qualOp;
    }

    public ExprCaret getExprCaret() {
        return exprCaret;
    }

    public SqlNodeList<ExprCompareElem> getExprCompareElemSqlNodeList() {
        return exprCompareElemSqlNodeList;
    }

}
