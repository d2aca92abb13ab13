/*
 * SqlNode wrapping a single index attribute as raw text, stored and returned without parsing.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class IndexAttributes implements SqlNode {

    private String indexAttributeValue;

    public void setIndexAttributeValue(String indexAttributeValue) {
        this.indexAttributeValue = indexAttributeValue;
    }

    public String getIndexAttributeValue() {
        return indexAttributeValue;
    }
}
