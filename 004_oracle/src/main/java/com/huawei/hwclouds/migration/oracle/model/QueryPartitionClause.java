/*
 * Holds a query partition clause as a syntax-tree node with an expression list, a subquery and a
 * brackets flag. The class does not require either the list or the subquery to be set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class QueryPartitionClause implements SqlNode {

    /**
     * False until setBrackets is called. The expression list and subquery stay null until set.
     */
    private boolean isBrackets;

    private SqlNodeList<Expression> expressionList;

    private SubQuery subQuery;

    public boolean isBrackets() {
        return isBrackets;
    }

    public SqlNodeList<Expression> getExpressionList() {
        return expressionList;
    }

    public SubQuery getSubQuery() {
        return subQuery;
    }

    public void setBrackets(boolean brackets) {
        isBrackets = brackets;
    }

    public void setExpressionList(SqlNodeList<Expression> expressionList) {
        this.expressionList = expressionList;
    }

    public void setSubQuery(SubQuery subQuery) {
        this.subQuery = subQuery;
    }
}
