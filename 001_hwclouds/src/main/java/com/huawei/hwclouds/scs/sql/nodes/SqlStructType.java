/*
 * One member of a struct data type: a uid string paired with a SqlDataTypeSpec. SqlStructDataType
 * collects these in its list, and both fields are null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlStructType implements SqlNode {

    private String uid;

    private SqlDataTypeSpec dataType;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDataType(SqlDataTypeSpec dataType) {
        this.dataType = dataType;
    }

    public String getUid() {
        return uid;
    }

    public SqlDataTypeSpec getDataType() {
        return dataType;
    }

}
