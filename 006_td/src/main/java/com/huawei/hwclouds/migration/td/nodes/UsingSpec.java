package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

/**
 *<p>
 *  [USING Ident 数据类型]
 *
 */
public class UsingSpec implements SqlNode {
    /*
     *[USING Ident 数据类型]
     */
    private String id;

    /**
     * 数据类型
     */
    private DataType dataType;

    @Generated
    public void setId(String id) {
        this.id = id;
    }

    @Generated
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    @Generated
    public String getId(){
        return id;
    }

    @Generated
    public DataType getDataType() {
        return dataType;
    }

}
