/*
 * SQL node wrapping a single AlterTablePropertie, which is itself empty, through a plain getter
 * and setter; the value is null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class AlterTableProperties implements SqlNode {

    private AlterTablePropertie alterTablePropertie;

    public void setAlterTablePropertie(AlterTablePropertie alterTablePropertie) {
        this.alterTablePropertie = alterTablePropertie;
    }

    public AlterTablePropertie getAlterTablePropertie() {
        return alterTablePropertie;
    }
}
