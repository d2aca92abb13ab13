package com.huawei.hwclouds.migration.pg.nodes;

/**
 * Parse node for MERGE; only the target table name is kept.
 */
public class MergeStatement extends SqlCommentNode {
    private String mergeTableName;

    /**
     * The name is stored as given, with no quoting or checks.
     */
    public void setMergeTableName(String mergeTableName) {
        this.mergeTableName = mergeTableName;
    }
}
