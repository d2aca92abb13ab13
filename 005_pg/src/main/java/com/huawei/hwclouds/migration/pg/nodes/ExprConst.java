/*
 * Parse node for a constant, holding a type name, the literal text, a boxed integer, a function
 * name, a DataTypeBase, an SConst node and two interval strings. Each is stored as given, and none
 * is derived from another.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

public class ExprConst implements SqlNode, Serializable {
    private String constTypeName;
    private String constValue;
    /**
     * iConst is an Integer rather than an int, so it is null when unset. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    private Integer iConst;
    private String funcName;
    private DataTypeBase dataTypeBase;
    private SConst sConst;
    /**
     * constInterval and optInterval are independent strings, and setting one leaves the other
     * untouched.
     */
    private String constInterval;
    private String optInterval;

    public void setConstTypeName(String constTypeName) {
        this.constTypeName = constTypeName;
    }

    public void setConstValue(String constValue) {
        this.constValue = constValue;
    }

    public void setIConst(Integer iConst) {
        this.iConst = iConst;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setDataTypeBase(DataTypeBase dataTypeBase) {
        this.dataTypeBase = dataTypeBase;
    }

    public void setSConst(SConst sConst) {
        this.sConst = sConst;
    }

    public void setConstInterval(String constInterval) {
        this.constInterval = constInterval;
    }

    public void setOptInterval(String optInterval) {
        this.optInterval = optInterval;
    }

    public String getConstTypeName() {
        return constTypeName;
    }

    public String getConstValue() {
        return constValue;
    }

    public Integer getIConst() {
        return iConst;
    }

    public String getFuncName() {
        return funcName;
    }

    public DataTypeBase getDataTypeBase() {
        return dataTypeBase;
    }

    public SConst getSConst() {
        return sConst;
    }

    public String getConstInterval() {
        return constInterval;
    }

    public String getOptInterval() {
        return optInterval;
    }
}
