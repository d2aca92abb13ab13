/*
 * Recursive array node that keeps expressions in one SqlNodeList and nested ArrayExpr children in
 * a second, so any depth can be built; both start null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

/**
 * Default Java serialization applies, so every object reachable through both fields must itself be
 * serializable.
 */
public class ArrayExpr implements SqlNode, Serializable {
    private SqlNodeList<Expression> exprList;

    private SqlNodeList<ArrayExpr> arrayExprSqlNodeList;

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public void setArrayExprSqlNodeList(SqlNodeList<ArrayExpr> arrayExprSqlNodeList) {
        this.arrayExprSqlNodeList = arrayExprSqlNodeList;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }

    public SqlNodeList<ArrayExpr> getArrayExprSqlNodeList() {
        return arrayExprSqlNodeList;
    }


}
