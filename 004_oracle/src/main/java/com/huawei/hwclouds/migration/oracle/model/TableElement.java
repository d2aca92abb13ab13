/*
 * Holds a table element as a charset name string and a list of id expression strings.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * TableElement
 */
public class TableElement implements SqlNode {
    private String charsetName;

    /**
     * Plain strings, not nodes. The list is null until set and is kept as the caller's own
     * reference, so getIdExpressions returns that same list.
     */
    private List<String> idExpressions;

    public String getCharsetName() {
        return charsetName;
    }

    public List<String> getIdExpressions() {
        return idExpressions;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public void setIdExpressions(List<String> idExpressions) {
        this.idExpressions = idExpressions;
    }
}
