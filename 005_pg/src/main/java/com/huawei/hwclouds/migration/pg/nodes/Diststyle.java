/*
 * Parse node that stores a single style string, which stays null until setStyle runs.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class Diststyle extends SqlCommentNode {

    private String style;

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

}
