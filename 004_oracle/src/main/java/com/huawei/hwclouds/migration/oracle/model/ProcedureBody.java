/*
 * Wraps a single PlsqlProcedureSource as its own syntax-tree node. The source is null until set
 * and is stored and returned by reference.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ProcedureBody implements SqlNode {
    private PlsqlProcedureSource plsqlProcedureSource;

    public void setPlsqlProcedureSource(PlsqlProcedureSource plsqlProcedureSource) {
        this.plsqlProcedureSource = plsqlProcedureSource;
    }

    public PlsqlProcedureSource getPlsqlProcedureSource() {
        return plsqlProcedureSource;
    }
}
