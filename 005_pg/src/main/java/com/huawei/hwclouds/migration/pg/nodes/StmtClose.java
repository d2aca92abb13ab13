/*
 * Records a close statement in one field, the cursor variable's name as a string, which stays null
 * until it is set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * node type in postgreSql StmtClose.
 */
public class StmtClose extends SqlCommentNode {
    private String cursorVariable;

    public void setCursorVariable(String cursorVariable) {
        this.cursorVariable = cursorVariable;
    }

    public String getCursorVariable() {
        return cursorVariable;
    }
}
