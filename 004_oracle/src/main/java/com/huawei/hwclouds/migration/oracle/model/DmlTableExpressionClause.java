/*
 * Describes the table target of a DML statement as one of several alternatives sharing one class.
 * It may be a table or view name with an optional sample clause, a subquery with an optional
 * LATERAL flag and restriction clause, or a table collection expression. Which alternative applies
 * is found by checking which fields are non-null. The lateral flag starts false.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * DmlTableExpressionClause
 *
 * javacc中对应类名 dml_table_expression_clause
 * parser中对应的规则：dml_table_expression_clause
 *
 *
 */
public class DmlTableExpressionClause implements SqlNode {

    /**
     * 对应于table_collection_expression
     */
    private TableCollectionExpression collectionExpression;

    /**
     * 对应于LATERAL关键字, 代表目前只使用于嵌套子查询
     */
    private boolean isLateral;

    /**
     * 对应于SubQuery
     */
    private SubQuery subQuery;

    // TODO expression_list
    //, 对应于expression_list中的tableview_name

    /**
     * 对应于subquery_restriction_clause
     */
    private SubQueryRestrictionClause restrictionClause;

    /**
     * 对应于tableview_name
     */
    private TableName tableName;

    /**
     * SampleClause对应于sample_clause
     */
    private SampleClause sampleClause;

    public TableCollectionExpression getCollectionExpression() {
        return collectionExpression;
    }

    /**
     * Stays false for the plain table-name and collection forms.
     */
    public boolean isLateral() {
        return isLateral;
    }

    public SubQuery getSubQuery() {
        return subQuery;
    }

    /**
     * Kept as its own node, unlike CreateView, which stores its restriction as raw text.
     */
    public SubQueryRestrictionClause getRestrictionClause() {
        return restrictionClause;
    }

    public TableName getTableName() {
        return tableName;
    }

    /**
     * Null when no sample clause was set; it belongs with the table-name form.
     */
    public SampleClause getSampleClause() {
        return sampleClause;
    }

    public void setCollectionExpression(TableCollectionExpression collectionExpression) {
        this.collectionExpression = collectionExpression;
    }

    public void setLateral(boolean isLateral) {
        this.isLateral = isLateral;
    }

    public void setSubQuery(SubQuery subQuery) {
        this.subQuery = subQuery;
    }

    public void setRestrictionClause(SubQueryRestrictionClause restrictionClause) {
        this.restrictionClause = restrictionClause;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setSampleClause(SampleClause sampleClause) {
        this.sampleClause = sampleClause;
    }
}
