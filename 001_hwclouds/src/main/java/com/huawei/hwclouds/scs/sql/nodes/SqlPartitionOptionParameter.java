/*
 * Node for a single OPTIONS entry, keeping the key and the value as raw strings that stay null
 * until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 * One key and value of a partition OPTIONS list.
 */
public class SqlPartitionOptionParameter extends SqlCommentNode {

    private String parameterKey;

    /**
     * The value text is stored as given, with no quoting or trimming here.
     */
    private String parameterValue;

    public void setParameterKey(String parameterKey) {
        this.parameterKey = parameterKey;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    public String getParameterKey() {
        return parameterKey;
    }

    public String getParameterValue() {
        return parameterValue;
    }
}
