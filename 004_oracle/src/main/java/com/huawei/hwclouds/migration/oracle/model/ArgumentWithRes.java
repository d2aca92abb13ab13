/*
 * Pairs an Argument with a respectOrIgnoreNulls string, both stored by reference and read back
 * unchanged.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 *argumentWithRes
 */
public class ArgumentWithRes implements SqlNode {
    private Argument argument;
    /**
     * Free text with no validation, and null when never set.
     */
    private String respectOrIgnoreNulls;

    public void setArgument(Argument argument) {
        this.argument = argument;
    }

    public void setRespectOrIgnoreNulls(String respectOrIgnoreNulls) {
        this.respectOrIgnoreNulls = respectOrIgnoreNulls;
    }

    public Argument getArgument() {
        return argument;
    }

    public String getRespectOrIgnoreNulls() {
        return respectOrIgnoreNulls;
    }
}
