/*
 * Holds a parsed DELETE: the target table, an optional partition list, the LOW_PRIORITY, QUICK and
 * IGNORE modifiers, the WHERE condition, the ORDER BY text and a LIMIT.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDeleteStatement extends SqlCommentNode {

    private SqlTableName tableName;

    private SqlNodeList<SqlIdentifier> partitions;

    /**
     * The three modifier flags are primitives, so an unset flag reads false rather than null.
     */
    private boolean lowPriority;

    private boolean quick;

    private boolean ignore;

    /**
     * Stays null until setWhereClause is called.
     */
    private Condition whereClause;

    /**
     * ORDER BY is kept as plain text, while the WHERE clause is held as a Condition node.
     */
    private String orderByClause;

    private SqlLimit limit;

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setPartitions(SqlNodeList<SqlIdentifier> partitions) {
        this.partitions = partitions;
    }

    public void setLowPriority(boolean lowPriority) {
        this.lowPriority = lowPriority;
    }

    public void setQuick(boolean quick) {
        this.quick = quick;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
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

    public SqlNodeList<SqlIdentifier> getPartitions() {
        return partitions;
    }

    public boolean isLowPriority() {
        return lowPriority;
    }

    public boolean isQuick() {
        return quick;
    }

    public boolean isIgnore() {
        return ignore;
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
