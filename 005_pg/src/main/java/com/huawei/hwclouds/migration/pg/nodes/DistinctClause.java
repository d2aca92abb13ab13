/*
 * Records a distinct flag and an optional expression list, each set on its own.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The DISTINCT [ON (...)] of a select.
 */
public class DistinctClause implements SqlNode {
    /**
     * Stays null until setExprList is called, and no check ties it to the distinct flag.
     */
    private SqlNodeList<Expression> exprList;
    private boolean distinct;

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }
}
