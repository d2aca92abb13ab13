/*
 * Holds an indexed-by part as an index keyword string and a TypeSpec, each null until its setter
 * runs.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TableIndexedByPart
 */
public class TableIndexedByPart implements SqlNode {
    private String indexKeyword;

    private TypeSpec typeSpec;


    public void setIndexKeyword(String indexKeyword) {
        this.indexKeyword = indexKeyword;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public String getIndexKeyword() {
        return indexKeyword;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }
}
