/*
 * Syntax-tree node for a WHERE part, holding a filter expression and a CURRENT OF cursor name,
 * each set and read on its own.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * where clause
 *
 */
public class WhereClause implements SqlNode {
    /**
     * 过滤条件表达式
     */
    private Expression expression;

    /**
     * CURRENT OF句柄变量，
     */
    private Identifier sqlCursorName;

    public Expression getExpression() {
        return expression;
    }

    public Identifier getSqlCursorName() {
        return sqlCursorName;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    /**
     * The class allows both values to be set at once; nothing here checks that.
     */
    public void setSqlCursorName(Identifier sqlCursorName) {
        this.sqlCursorName = sqlCursorName;
    }
}
