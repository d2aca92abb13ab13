/*
 * Plain syntax-tree node for a USING INDEX part of a table definition, holding an index name and a
 * nested CREATE INDEX node that the parser fills in through the setters.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 建表时使用的索引定义
 * oracle支持在建表时通过using子句定义存储时的索引信息
 *
 */
public class UsingIndex implements SqlNode {


    /**
     * 索引的名字
     */
    private Identifier indexName;

    /**
     * Nested index definition; nothing here ties it to indexName, so both, one or neither may be
     * set.
     */
    private CreateIndex createIndex;

    public Identifier getIndexName() {
        return indexName;
    }

    public CreateIndex getCreateIndex() {
        return createIndex;
    }

    public void setIndexName(Identifier indexName) {
        this.indexName = indexName;
    }

    public void setCreateIndex(CreateIndex createIndex) {
        this.createIndex = createIndex;
    }
}
