/*
 * Holds a list of DistributeCol nodes for a table, together with the table's TableCons, three
 * integer counters and a primary-key flag. The class derives nothing itself, so each value is
 * exactly what the last setter call stored.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class DistributeColList {

    private SqlNodeList<DistributeCol> distributeColSqlNodeList;

    private TableCons tableCons;

    /**
     * The three int counters start at 0 and stay at 0 until their setters run, so a reader cannot
     * tell an unset counter from a real zero.
     */
    private int uniqueCntForCol;

    private int uniqueCntForTable;

    private int uniqueCol;

    private boolean existPrimaryKey;

    public void setDistributeColSqlNodeList(SqlNodeList<DistributeCol> distributeColSqlNodeList) {
        this.distributeColSqlNodeList = distributeColSqlNodeList;
    }

    public void setTableCons(TableCons tableCons) {
        this.tableCons = tableCons;
    }

    public void setUniqueCntForCol(int uniqueCntForCol) {
        this.uniqueCntForCol = uniqueCntForCol;
    }

    public void setUniqueCntForTable(int uniqueCntForTable) {
        this.uniqueCntForTable = uniqueCntForTable;
    }

    public void setUniqueCol(int uniqueCol) {
        this.uniqueCol = uniqueCol;
    }

    public void setExistPrimaryKey(boolean existPrimaryKey) {
        this.existPrimaryKey = existPrimaryKey;
    }

    public SqlNodeList<DistributeCol> getDistributeColSqlNodeList() {
        return distributeColSqlNodeList;
    }

    public TableCons getTableCons() {
        return tableCons;
    }

    public int getUniqueCntForCol() {
        return uniqueCntForCol;
    }

    public int getUniqueCntForTable() {
        return uniqueCntForTable;
    }

    public int getUniqueCol() {
        return uniqueCol;
    }

    public boolean isExistPrimaryKey() {
        return existPrimaryKey;
    }
}
