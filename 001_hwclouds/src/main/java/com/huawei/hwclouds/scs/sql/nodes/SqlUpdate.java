/*
 * Holds the pieces of an UPDATE statement: target table and optional alias, a priority word, the
 * list of assignments, a WHERE condition, an ORDER BY clause and a LIMIT. Each piece is stored and
 * returned as given, with no checks, so any absent clause reads back as null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlUpdate extends SqlCommentNode {
    private SqlTableName tableName;

    /**
     * Kept as raw text rather than a node.
     */
    private String priority;

    private SqlIdentifier tableNameAlias;

    /**
     * Ordered assignment nodes, each pairing a column with a value or the default marker.
     */
    private SqlNodeList<SqlUpdatedElement> updateColumns;

    private Condition whereClause;

    /**
     * A String, unlike whereClause and limit, so ORDER BY keeps no inner structure here.
     */
    private String orderByClause;

    private SqlLimit limit;

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setTableNameAlias(SqlIdentifier tableNameAlias) {
        this.tableNameAlias = tableNameAlias;
    }

    public void setUpdateColumns(SqlNodeList<SqlUpdatedElement> updateColumns) {
        this.updateColumns = updateColumns;
    }

    public void setWhereClause(Condition whereClause) {
        this.whereClause = whereClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public void setLimit(SqlLimit limit) {
        this.limit = limit;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public String getPriority() {
        return priority;
    }

    public SqlIdentifier getTableNameAlias() {
        return tableNameAlias;
    }

    public SqlNodeList<SqlUpdatedElement> getUpdateColumns() {
        return updateColumns;
    }

    public Condition getWhereClause() {
        return whereClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public SqlLimit getLimit() {
        return limit;
    }
}
