/*
 * Add-index action pointing at a SqlCreateIndex node and a SqlCreateIndex.SpecialType; both are
 * null until set, and refernceIndex is held by reference.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableAddIndexAction extends SqlAlterAction {
    private SqlCreateIndex.SpecialType specialType;
    private SqlCreateIndex refernceIndex;

    public void setSpecialType(SqlCreateIndex.SpecialType specialType) {
        this.specialType = specialType;
    }

    public void setRefernceIndex(SqlCreateIndex refernceIndex) {
        this.refernceIndex = refernceIndex;
    }

    public SqlCreateIndex.SpecialType getSpecialType() {
        return specialType;
    }

    public SqlCreateIndex getRefernceIndex() {
        return refernceIndex;
    }
}
