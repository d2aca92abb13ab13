/*
 * Wraps the node list of PARTITION BY expressions. The list is null until set and is shared with
 * the caller, not copied.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * PARTITION BY of a window.
 */
public class OptPartitionClause implements SqlNode {
    private SqlNodeList<Expression> exprList;

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }
}
