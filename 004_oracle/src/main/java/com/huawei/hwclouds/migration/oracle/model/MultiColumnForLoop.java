/*
 * Holds a multi-column for loop: the dimension columns, a subquery and a list of expressions, each
 * null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import java.util.List;

public class MultiColumnForLoop implements SqlNode{

    private SqlNodeList<Identifier> forDimensionColumns;

    private SubQuery inSubQuery;

    /**
     * A java.util.List while forDimensionColumns is a SqlNodeList; nothing here makes inSubQuery
     * and inExpression exclusive, so both may be set.
     */
    private List<Expression> inExpression;

    public SqlNodeList<Identifier> getForDimensionColumns() {
        return forDimensionColumns;
    }

    public SubQuery getInSubQuery() {
        return inSubQuery;
    }

    public List<Expression> getInExpression() {
        return inExpression;
    }

    public void setForDimensionColumns(SqlNodeList<Identifier> forDimensionColumns) {
        this.forDimensionColumns = forDimensionColumns;
    }

    public void setInSubQuery(SubQuery inSubQuery) {
        this.inSubQuery = inSubQuery;
    }

    public void setInExpression(List<Expression> inExpression) {
        this.inExpression = inExpression;
    }

}
