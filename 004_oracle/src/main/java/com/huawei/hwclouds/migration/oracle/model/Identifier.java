/*
 * Names a database object by text plus an int case-sensitivity marker. Both values can be replaced
 * after construction.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 数据库对象, 如表名，列名等
 *
 */
public class Identifier implements SqlNode {

    private String identifier;

    /**
     * 区分数据库对象应用标识符时, 是否为双引号以及双引号内是什么
     */
    private int caseSensitivity;

    /**
     * Delegates to the two-argument constructor with caseSensitivity 0.
     */
    public Identifier(String identifier) {
        this(identifier, 0);
    }

    public Identifier(String identifier, int caseSensitivity) {
        this.identifier = identifier;
        this.caseSensitivity = caseSensitivity;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getCaseSensitivity() {
        return caseSensitivity;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setCaseSensitivity(int caseSensitivity) {
        this.caseSensitivity = caseSensitivity;
    }
}
