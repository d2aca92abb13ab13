/*
 * Records a typeName string, an existVarying flag and an iConst string; iConst stays a String, so
 * no numeric parsing or range check happens here.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class BitType implements SqlNode{
    private String typeName;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean existVarying;
    private String iConst;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setExistVarying(boolean existVarying) {
        this.existVarying = existVarying;
    }

    public void setIConst(String iConst) {
        this.iConst = iConst;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isExistVarying() {
        return existVarying;
    }

    public String getIConst() {
        return iConst;
    }
}
