/*
 * Pairs a colId string with an Indirection node; both are optional, start null, and are only
 * changed through their setters.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class QualifiedName extends SqlCommentNode {
    private String colId;
    private Indirection indirection;

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setIndirection(Indirection indirection) {
        this.indirection = indirection;
    }

    public String getColId() {
        return colId;
    }

    public Indirection getIndirection() {
        return indirection;
    }
}
