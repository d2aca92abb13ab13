/*
 * Holds a table expression from a FROM clause as a syntax-tree node: a table name as raw text, an
 * optional sample clause, a subquery, a lateral flag and a subquery restriction. Nothing here
 * makes the table name and the subquery exclusive, so readers must test each for null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class QueryTableExpression implements SqlNode {
    private String tableName;
    private SampleClause sampleClause;
    private SubQuery subQuery;
    /**
     * Defaults to false. setLateral and isLateral follow the JavaBeans naming for booleans.
     */
    private boolean isLateral;
    /**
     * Stored independently of subQuery, so it may be non-null even when subQuery is null.
     */
    private SubQueryRestriction subQueryRestriction;

    public String getTableName() {
        return tableName;
    }

    public SampleClause getSampleClause() {
        return sampleClause;
    }

    public SubQuery getSubQuery() {
        return subQuery;
    }

    public boolean isLateral() {
        return isLateral;
    }

    public SubQueryRestriction getSubQueryRestriction() {
        return subQueryRestriction;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setSampleClause(SampleClause sampleClause) {
        this.sampleClause = sampleClause;
    }

    public void setSubQuery(SubQuery subQuery) {
        this.subQuery = subQuery;
    }

    public void setLateral(boolean lateral) {
        isLateral = lateral;
    }

    public void setSubQueryRestriction(SubQueryRestriction subQueryRestriction) {
        this.subQueryRestriction = subQueryRestriction;
    }
}
