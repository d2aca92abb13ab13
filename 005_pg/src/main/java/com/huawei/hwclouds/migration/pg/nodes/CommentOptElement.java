/*
 * Wraps a single FunctionWithArgTypes reference, which is null until set; the getter returns that
 * same object without copying.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class CommentOptElement implements SqlNode{
    private FunctionWithArgTypes functionWithArgTypes;

    public void setFunctionWithArgTypes(FunctionWithArgTypes functionWithArgTypes) {
        this.functionWithArgTypes = functionWithArgTypes;
    }

    public FunctionWithArgTypes getFunctionWithArgTypes() {
        return functionWithArgTypes;
    }
}
