package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

/**
 * Type name written before a typed constant, such as TIMESTAMP in TIMESTAMP '...'.
 */
public class DataTypeBase implements SqlNode, Serializable {
    /**
     * Type name text, e.g. TIMESTAMP.
     */
    private String dataType;

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }
}
