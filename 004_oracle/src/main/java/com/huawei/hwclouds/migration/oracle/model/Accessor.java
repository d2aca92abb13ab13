/*
 * SQL node carrying three strings, a unit kind, a schema name and a unit name, each null until its
 * setter runs.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class Accessor implements SqlNode {

    private String unitKind;

    private String schemaName;

    private String unitName;

    /**
     * The explicit no-argument constructor adds nothing to default initialization; values come
     * only from the setters.
     */
    public Accessor() {
    }

    public void setUnitKind(String unitKind) {
        this.unitKind = unitKind;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitKind() {
        return unitKind;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getUnitName() {
        return unitName;
    }
}
