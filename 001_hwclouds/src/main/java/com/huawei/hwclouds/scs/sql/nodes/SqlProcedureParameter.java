/*
 * Describes one procedure parameter as a direction string, an uid string and a data type spec
 * node. The direction is free text, not an enum, so the class accepts any value, including null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlProcedureParameter implements SqlNode {
    private String direction;
    private String uid;
    private SqlDataTypeSpec dataType;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDataType(SqlDataTypeSpec dataType) {
        this.dataType = dataType;
    }

    public String getDirection() {
        return direction;
    }

    public String getUid() {
        return uid;
    }

    public SqlDataTypeSpec getDataType() {
        return dataType;
    }
}
