/*
 * Syntax-tree node for a call to a built-in function. It has four slots: a string function, a
 * numeric-function wrapper, another function kind and a system function. A reader learns the
 * category by testing which getter returns non-null. No slot has a default, and nothing limits how
 * many are set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class StandardFunction implements SqlNode{
    private StringFunction stringFunction;

    private NumericFunctionWrapper numericFunctionWrapper;

    private OtherFunction otherFunction;

    private SystemFunction systemFunction;

    public StringFunction getStringFunction() {
        return stringFunction;
    }

    public NumericFunctionWrapper getNumericFunctionWrapper() {
        return numericFunctionWrapper;
    }

    public OtherFunction getOtherFunction() {
        return otherFunction;
    }

    public SystemFunction getSystemFunction() {
        return systemFunction;
    }

    public void setStringFunction(StringFunction stringFunction) {
        this.stringFunction = stringFunction;
    }

    public void setNumericFunctionWrapper(NumericFunctionWrapper numericFunctionWrapper) {
        this.numericFunctionWrapper = numericFunctionWrapper;
    }

    public void setOtherFunction(OtherFunction otherFunction) {
        this.otherFunction = otherFunction;
    }

    public void setSystemFunction(SystemFunction systemFunction) {
        this.systemFunction = systemFunction;
    }
}
