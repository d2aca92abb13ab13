/*
 * Holds a DROP INDEX statement's index name and whether IF EXISTS was given. The flag starts false
 * and the name stays null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * DropIndex.java
 *
 */
public class DropIndex extends SqlCommentNode {
    /**
     * 索引名称
     */
    private Identifier indexName;

    /**
     * 是否存在IF EXISTS的关键字
     */
    private boolean ifExists;

    public void setIndexName(Identifier indexName) {
        this.indexName = indexName;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public Identifier getIndexName() {
        return indexName;
    }

    public boolean isIfExists() {
        return ifExists;
    }
}
