/*
 * Names one table to vacuum and an optional list of its columns. The list is stored as given and
 * is null when not set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * One table of VACUUM, with its optional column list.
 */
public class VacuumRelation implements SqlNode {
    private List<String> columnList;
    /**
     * A plain string, with no schema split.
     */
    private String tableName;

    public void setColumnList(List<String> columnList) {
        this.columnList = columnList;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<String> getColumnList() {
        return columnList;
    }

    public String getTableName() {
        return tableName;
    }
}
