/*
 * Comment-capable node for altering an index. It holds the index name, a second identifier for a
 * rename, an AlterIndexPartition, a partition name string for rebuilding and a rebuildClause flag.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class AlterIndex extends SqlCommentNode {

    private Identifier indexName;
    private Identifier renameIndex;
    private AlterIndexPartition alterIndexPartition;
    /**
     * The rebuild partition is a plain string while the other names are Identifier nodes, so it
     * carries no node structure.
     */
    private String rebuildPartitionName;
    /**
     * The flag defaults to false. The references stay null until set, so any part may be absent on
     * a given instance.
     */
    private boolean rebuildClause;

    public Identifier getIndexName() {
        return indexName;
    }

    public Identifier getRenameIndex() {
        return renameIndex;
    }

    public AlterIndexPartition getAlterIndexPartition() {
        return alterIndexPartition;
    }

    public String getRebuildPartitionName() {
        return rebuildPartitionName;
    }

    public boolean isRebuildClause() {
        return rebuildClause;
    }

    public void setIndexName(Identifier indexName) {
        this.indexName = indexName;
    }

    public void setRenameIndex(Identifier renameIndex) {
        this.renameIndex = renameIndex;
    }

    public void setAlterIndexPartition(AlterIndexPartition alterIndexPartition) {
        this.alterIndexPartition = alterIndexPartition;
    }

    public void setRebuildPartitionName(String rebuildPartitionName) {
        this.rebuildPartitionName = rebuildPartitionName;
    }

    public void setRebuildClause(boolean rebuildClause) {
        this.rebuildClause = rebuildClause;
    }
}
