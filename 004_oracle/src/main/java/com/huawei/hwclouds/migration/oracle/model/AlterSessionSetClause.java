/*
 * Holds the parameter name and value of an ALTER SESSION SET clause as text; AlterSessionUnParser
 * writes them back as name = value with no quoting or checking.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * SET parameter_name = parameter_value part of ALTER SESSION, both kept as raw text.
 */
public class AlterSessionSetClause implements SqlNode {
    private String parameterName;

    private String parameterValue;

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }
}
