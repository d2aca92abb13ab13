/*
 * Parse node that groups an operator string, an inner Expr, a list of TypeName nodes, a name
 * string and two Expression slots. Each setter only stores its argument, so the node holds only
 * what the calls made on it supplied.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprCaret implements SqlNode, Serializable {
    private String opt;
    private Expr expr;
    private SqlNodeList<TypeName> typeNameSqlNodeList;
    private String anyName;
    /**
     * Two separate Expression slots are kept, one named for a time zone and one named caret, so a
     * caller must use the matching getter for each.
     */
    private Expression timeZoneExpression;
    private Expression caretExpression;

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setExpr(Expr expr) {
        this.expr = expr;
    }

    public void setTypeNameSqlNodeList(SqlNodeList<TypeName> typeNameSqlNodeList) {
        this.typeNameSqlNodeList = typeNameSqlNodeList;
    }

    public void setAnyName(String anyName) {
        this.anyName = anyName;
    }


    public void setTimeZoneExpression(Expression timeZoneExpression) {
        this.timeZoneExpression = timeZoneExpression;
    }

    public void setCaretExpression(Expression caretExpression) {
        this.caretExpression = caretExpression;
    }

    public String getOpt() {
        return opt;
    }

    public Expr getExpr() {
        return expr;
    }

    public SqlNodeList<TypeName> getTypeNameSqlNodeList() {
        return typeNameSqlNodeList;
    }

    public String getAnyName() {
        return anyName;
    }


    public Expression getTimeZoneExpression() {
        return timeZoneExpression;
    }

    public Expression getCaretExpression() {
        return caretExpression;
    }
}
