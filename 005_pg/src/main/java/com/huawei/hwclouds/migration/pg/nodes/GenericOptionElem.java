/*
 * Pairs an option name with its argument, both kept as plain strings.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One name and value of an OPTIONS (...) list.
 */
public class GenericOptionElem implements SqlNode {
    /**
     * Value text as given, with no quoting or type conversion applied here; null until set.
     */
    private String genericOptionArg;
    private String genericOptionName;

    public void setGenericOptionArg(String genericOptionArg) {
        this.genericOptionArg = genericOptionArg;
    }

    public void setGenericOptionName(String genericOptionName) {
        this.genericOptionName = genericOptionName;
    }

    public String getGenericOptionArg() {
        return genericOptionArg;
    }

    public String getGenericOptionName() {
        return genericOptionName;
    }
}
