/*
 * Stores a sortkey string and a list of colids strings. The list reference is kept as passed, not
 * copied, and both fields may be null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class Sortkey extends SqlCommentNode {
    private String sortkey;
    private List<String> colids;

    public void setSortkey(String sortkey) {
        this.sortkey = sortkey;
    }

    public void setColids(List<String> colids) {
        this.colids = colids;
    }

    public String getSortkey() {
        return sortkey;
    }

    public List<String> getColids() {
        return colids;
    }

}
