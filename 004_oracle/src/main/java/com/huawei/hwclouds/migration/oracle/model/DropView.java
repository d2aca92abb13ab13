/*
 * Holds a DROP VIEW statement as a view name with IF EXISTS and cascade flags. Both flags start
 * false, and the name is the same TableName type that DropTable uses.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * DropView.java
 *
 * javacc中对应的类：drop_view
 * parser中对应的规则：drop_view
 * 不包含force和relations内容
 *
 *
 */
public class DropView extends SqlCommentNode {

    /**
     * 对应if exists
     */
    private boolean ifExists;

    //TODO
    // 对应关键字schema和relations,且相关内容不写进去.

    /**
     * 对应于tableview_name
     */
    private TableName tableViewName;

    /**
     * 对应cascade_constraints内容
     */
    private boolean haveCascade;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setTableViewName(TableName tableViewName) {
        this.tableViewName = tableViewName;
    }

    /**
     * True only when a cascade constraints clause was parsed; otherwise it is left at false.
     */
    public void setHaveCascade(boolean haveCascade) {
        this.haveCascade = haveCascade;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public TableName getTableViewName() {
        return tableViewName;
    }

    public boolean isHaveCascade() {
        return haveCascade;
    }
}
