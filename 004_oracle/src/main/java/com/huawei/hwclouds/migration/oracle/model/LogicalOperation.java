/*
 * Describes one logical operation on an expression: an operation keyword, a NOT flag, a type flag,
 * an ONLY flag and a list of data types. All three boolean flags default to false.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * LogicalOperation
 *
 */
public class LogicalOperation implements SqlNode {
    private boolean existNot;
    private String operationKeyword;
    private boolean existType;
    private boolean existOnly;
    /**
     * The field name is capitalised and matches its element type, DataType. In expressions in this
     * class the bare name DataType means the field, which is why setDataType assigns it without a
     * this prefix.
     */
    private List<DataType> DataType;

    public boolean isExistNot() {
        return existNot;
    }

    public String getOperationKeyword() {
        return operationKeyword;
    }

    public boolean isExistType() {
        return existType;
    }

    public boolean isExistOnly() {
        return existOnly;
    }

    public List<DataType> getDataType() {
        return DataType;
    }

    public void setExistNot(boolean existNot) {
        this.existNot = existNot;
    }

    public void setOperationKeyword(String operationKeyword) {
        this.operationKeyword = operationKeyword;
    }

    public void setExistType(boolean existType) {
        this.existType = existType;
    }

    public void setExistOnly(boolean existOnly) {
        this.existOnly = existOnly;
    }

    public void setDataType(List<DataType> dataType) {
        DataType = dataType;
    }
}
