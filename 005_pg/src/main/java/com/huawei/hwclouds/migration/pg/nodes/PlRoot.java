/*
 * Top-level node holding one PlBlock and a language string; both start null and are replaced
 * outright by their setters.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class PlRoot extends SqlCommentNode {

    private PlBlock plBlock;
    private String language;

    public PlBlock getPlBlock() {
        return plBlock;
    }

    public void setPlBlock(PlBlock plBlock) {
        this.plBlock = plBlock;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
