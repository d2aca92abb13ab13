/*
 * Pairs one column identifier with the expression assigned to it, the unit stored in
 * MergeUpdateClause's element list; both fields stay null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class MergeElement implements SqlNode{

    private Identifier columnName;

    private Expression expression;

    public Identifier getColumnName() {
        return columnName;
    }

    public Expression getExpression() {
        return expression;
    }

    public void setColumnName(Identifier columnName) {
        this.columnName = columnName;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

}
