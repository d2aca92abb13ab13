/*
 * Holds a DROP SEQUENCE statement's sequence name and IF EXISTS flag. Unlike DropTable, it names
 * its target with a plain Identifier rather than a TableName node. The flag is false until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * DropSequence.java
 * javacc中没有对应类名，自定义
 *
 */
public class DropSequence extends SqlCommentNode {

    /**
     * 是否存在IF EXISTS的关键字
     */
    private boolean ifExists;

    /**
     * sequence名称
     */
    private Identifier sequenceName;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setSequenceName(Identifier sequenceName) {
        this.sequenceName = sequenceName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public Identifier getSequenceName() {
        return sequenceName;
    }
}
