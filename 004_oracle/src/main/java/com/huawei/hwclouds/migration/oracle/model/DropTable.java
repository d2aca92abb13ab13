/*
 * Records a DROP TABLE statement as a table name plus three independent keyword flags: IF EXISTS,
 * the constraint CASCADE drop, and PURGE. All flags start false, and each setter changes only its
 * own flag, so any combination can be held.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * DropTable.java
 *
 * 对应javacc的类名：drop_table
 * parser文件中对应的语法规则：drop_table_statement
 *
 *
 */
public class DropTable extends SqlCommentNode {


    /**
     * tableName属性，对应的是parser文件找的tableview_name
     */
    private TableName tableName;

    /**
     * IfExists属性，标示是否存在IF EXISTS关键字
     */
    private boolean ifExists;

    /**
     * dropConstraints属性，标示是否存在dropConstraints,在语句中有如下关键字
     * DROP PRIMARY KEY CASCADE
     * DROP UNIQUE CASCADE
     */
    private boolean dropConstraints;


    /**
     * purge属性，标示是否存在PURGE关键字，按照mysql的drop规则,表的备用内容将会被清除
     */
    private boolean isPurge;

    public TableName getTableName() {
        return tableName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    /**
     * True when either of the two constraint-drop forms appeared. The node does not record which
     * one, so PRIMARY KEY and UNIQUE cannot be told apart afterwards.
     */
    public boolean isDropConstraints() {
        return dropConstraints;
    }

    public boolean isPurge() {
        return isPurge;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setDropConstraints(boolean dropConstraints) {
        this.dropConstraints = dropConstraints;
    }

    /**
     * The setter parameter is named purge but writes the isPurge field, which isPurge() reads
     * back.
     */
    public void setPurge(boolean purge) {
        isPurge = purge;
    }
}
