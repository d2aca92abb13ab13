/*
 * Table option node listing table names. The setter keeps the caller's list reference, so later
 * changes to that list show up here.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlTableOptionUnion extends SqlTableOption {
    private List<SqlTableName> tableNameList;

    public void setTableNameList(List<SqlTableName> tableNameList) {
        this.tableNameList = tableNameList;
    }

    public List<SqlTableName> getTableNameList() {
        return tableNameList;
    }
}
