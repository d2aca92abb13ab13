/*
 * Keeps the name of the table to copy from and a list of option strings. The setter stores the
 * list without copying it, so later changes to that list show through the getter.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * LIKE another table, with its options.
 */
public class TableLikeClause implements SqlNode {
    private List<String> tableLikeOptionList;
    private String tableName;

    public void setTableLikeOptionList(List<String> tableLikeOptionList) {
        this.tableLikeOptionList = tableLikeOptionList;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<String> getTableLikeOptionList() {
        return tableLikeOptionList;
    }

    public String getTableName() {
        return tableName;
    }
}
