/*
 * Holds a parsed CREATE TABLE, with room for clauses from several source dialects. Besides the
 * table name, table type, column list and IF NOT EXISTS, it keeps distribution, sort, partition,
 * WITH options and a SELECT query. Each clause has its own field, and nothing here checks that the
 * fields fit together. One statement can fill any mix of them, and absent ones stay null. Output
 * code must decide on its own which of the distribution and sort fields to use when more than one
 * is set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for CREATE TABLE, including the distribution, sort and partition clauses that the
 * source dialects add.
 */
public class CreateStmt extends SqlCommentNode {
    /**
     * Distribution is held in three independent fields (distkey, distributeColList and diststyle),
     * each null when its clause is absent.
     */
    private Distkey distkey;
    private DistributeColList distributeColList;
    private Diststyle diststyle;
    private OptWith optWith;
    private PartitionKey partitionKey;
    /**
     * Query node, null for a table defined only by its column list.
     */
    private SelectStmt selectStmt;
    /**
     * Two separate sort fields, a SortClause and a Sortkey, are filled independently.
     */
    private SortClause sortClause;
    private Sortkey sortkey;
    private SqlNodeList<TableElement> tableElementList;
    private String tableName;
    /**
     * Kept as free text rather than an enum, so whatever word was stored is returned unchanged.
     */
    private String tableType;
    private boolean ifNotExists;

    public void setDistkey(Distkey distkey) {
        this.distkey = distkey;
    }

    public void setDistributeColList(DistributeColList distributeColList) {
        this.distributeColList = distributeColList;
    }

    public void setDiststyle(Diststyle diststyle) {
        this.diststyle = diststyle;
    }

    public void setOptWith(OptWith optWith) {
        this.optWith = optWith;
    }

    public void setPartitionKey(PartitionKey partitionKey) {
        this.partitionKey = partitionKey;
    }

    public void setSelectStmt(SelectStmt selectStmt) {
        this.selectStmt = selectStmt;
    }

    public void setSortClause(SortClause sortClause) {
        this.sortClause = sortClause;
    }

    public void setSortkey(Sortkey sortkey) {
        this.sortkey = sortkey;
    }

    public void setTableElementList(SqlNodeList<TableElement> tableElementList) {
        this.tableElementList = tableElementList;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public void setIfNotExists(boolean ifNotExists) {
        this.ifNotExists = ifNotExists;
    }

    public Distkey getDistkey() {
        return distkey;
    }

    public DistributeColList getDistributeColList() {
        return distributeColList;
    }

    public Diststyle getDiststyle() {
        return diststyle;
    }

    public OptWith getOptWith() {
        return optWith;
    }

    public PartitionKey getPartitionKey() {
        return partitionKey;
    }

    public SelectStmt getSelectStmt() {
        return selectStmt;
    }

    public SortClause getSortClause() {
        return sortClause;
    }

    public Sortkey getSortkey() {
        return sortkey;
    }

    public SqlNodeList<TableElement> getTableElementList() {
        return tableElementList;
    }

    public String getTableName() {
        return tableName;
    }

    public String getTableType() {
        return tableType;
    }

    public boolean isIfNotExists() {
        return ifNotExists;
    }
}
