/*
 * Describes how a table's rows are distributed: by named column lists or by one of two flags. The
 * four fields are independent, and nothing checks that the flags and the lists exclude each other,
 * so readers decide which one takes precedence.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * Distribution key of a table: the columns, or RANDOM / REPLICATED.
 */
public class Distkey implements SqlNode {
    /**
     * The setter keeps the caller's list reference itself, so later edits to that list show here.
     */
    private List<String> columnList;
    private List<String> organizeColumnList;
    /**
     * Both flags default to false, so a fresh Distkey with no setter called reports neither random
     * nor replicated.
     */
    private boolean random;
    private boolean replicated;

    public void setColumnList(List<String> columnList) {
        this.columnList = columnList;
    }

    public void setOrganizeColumnList(List<String> organizeColumnList) {
        this.organizeColumnList = organizeColumnList;
    }

    public void setRandom(boolean random) {
        this.random = random;
    }

    public void setReplicated(boolean replicated) {
        this.replicated = replicated;
    }

    public List<String> getColumnList() {
        return columnList;
    }

    public List<String> getOrganizeColumnList() {
        return organizeColumnList;
    }

    public boolean isRandom() {
        return random;
    }

    public boolean isReplicated() {
        return replicated;
    }
}
