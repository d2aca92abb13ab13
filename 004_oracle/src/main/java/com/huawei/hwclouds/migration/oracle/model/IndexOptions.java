/*
 * Groups the option settings of an index: a string-to-string map of named options, an optional
 * local partition node and an optional attribute node. Each part is a plain field with a getter
 * and a setter. None is created by default, so every getter returns null until its setter has run.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.Map;

/**
 * IndexOptions
 *
 */

public class IndexOptions implements SqlNode {
    private Map<String, String> indexOptions;
    private IndexPartition localPartition;
    private IndexAttributes indexAttributes;

    public Map<String, String> getIndexOptions() {
        return indexOptions;
    }

    public IndexPartition getLocalPartition() {
        return localPartition;
    }

    public IndexAttributes getIndexAttributes() {
        return indexAttributes;
    }

    public void setIndexOptions(Map<String, String> indexOptions) {
        this.indexOptions = indexOptions;
    }

    public void setLocalPartition(IndexPartition localPartition) {
        this.localPartition = localPartition;
    }

    public void setIndexAttributes(IndexAttributes indexAttributes) {
        this.indexAttributes = indexAttributes;
    }
}
