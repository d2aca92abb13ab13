/*
 * Wraps a numeric function together with a single-column and a multi-column for loop, each held as
 * a separate nullable reference.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class NumericFunctionWrapper implements SqlNode{

    /**
     * No method relates or validates the three fields, so any combination, including all null, may
     * be stored, and readers must test each getter.
     */
    private NumericFunction numericFunction;

    private SingleColumnForLoop singleColumnForLoop;

    private MultiColumnForLoop multiColumnForLoop;

    public NumericFunction getNumericFunction() {
        return numericFunction;
    }

    public SingleColumnForLoop getSingleColumnForLoop() {
        return singleColumnForLoop;
    }

    public MultiColumnForLoop getMultiColumnForLoop() {
        return multiColumnForLoop;
    }

    public void setNumericFunction(NumericFunction numericFunction) {
        this.numericFunction = numericFunction;
    }

    public void setSingleColumnForLoop(SingleColumnForLoop singleColumnForLoop) {
        this.singleColumnForLoop = singleColumnForLoop;
    }

    public void setMultiColumnForLoop(MultiColumnForLoop multiColumnForLoop) {
        this.multiColumnForLoop = multiColumnForLoop;
    }

}
