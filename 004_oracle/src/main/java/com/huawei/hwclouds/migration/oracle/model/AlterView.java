/*
 * Comment-capable node for altering a view. It holds an ifExists flag, false by default, and the
 * view's name as a TableName, which is null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class AlterView extends SqlCommentNode {
    private boolean ifExists;
    private TableName tableviewName;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setTableviewName(TableName tableviewName) {
        this.tableviewName = tableviewName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public TableName getTableviewName() {
        return tableviewName;
    }
}
