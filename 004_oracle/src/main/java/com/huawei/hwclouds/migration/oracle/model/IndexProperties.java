/*
 * Keeps index attribute words as a plain list of strings; the field starts null and the setter
 * stores the caller's list as given.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * 索引属性语句
 *
 */
public class IndexProperties implements SqlNode {
    private List<String> indexAttributes;

    public void setIndexAttributes(List<String> indexAttributes) {
        this.indexAttributes = indexAttributes;
    }

    public List<String> getIndexAttributes() {
        return indexAttributes;
    }
}
