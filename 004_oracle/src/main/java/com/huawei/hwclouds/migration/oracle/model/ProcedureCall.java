/*
 * Holds a procedure call as a syntax-tree node: the routine name as raw text, its argument node
 * and an optional KeepClause. All three start null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ProcedureCall implements SqlNode {

    private String routineName;

    /**
     * Holds a single FunctionArgument node, not a list.
     */
    private FunctionArgument functionArgument;

    private KeepClause keepClause;

    public String getRoutineName() {
        return routineName;
    }

    public FunctionArgument getFunctionArgument() {
        return functionArgument;
    }

    public KeepClause getKeepClause() {
        return keepClause;
    }

    public void setRoutineName(String routineName) {
        this.routineName = routineName;
    }

    public void setFunctionArgument(FunctionArgument functionArgument) {
        this.functionArgument = functionArgument;
    }

    public void setKeepClause(KeepClause keepClause) {
        this.keepClause = keepClause;
    }
}
