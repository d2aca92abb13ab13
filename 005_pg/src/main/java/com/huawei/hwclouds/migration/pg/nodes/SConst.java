/*
 * Holds one Anysconst value in a node that also carries comments and semicolon flags; the field
 * stays null until setAnysconst is called.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SConst extends SqlCommentNode {
    private Anysconst anysconst;

    public void setAnysconst(Anysconst anysconst) {
        this.anysconst = anysconst;
    }

    public Anysconst getAnysconst() {
        return anysconst;
    }
}
