/*
 * Holds a variable name, a keyword string and a list of values.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * SET name TO / = value list.
 */
public class GenericSet implements SqlNode {
    /**
     * Keyword kept as text.
     */
    private String keyWord;
    /**
     * Values as strings in list order. The setter keeps the caller's list reference, so later
     * changes to that list show here.
     */
    private List<String> varList;
    private String varName;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setVarList(List<String> varList) {
        this.varList = varList;
    }

    public void setVarName(String varName) {
        this.varName = varName;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public List<String> getVarList() {
        return varList;
    }

    public String getVarName() {
        return varName;
    }
}
