/*
 * Holds the parts of a model expression element: a list of expressions, a list of single-column
 * for loops and one multi-column for loop.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class ModelExpressionElement implements SqlNode{

    /**
     * Uses java.util.List rather than SqlNodeList, unlike most lists in this package; both lists
     * are null until set and are stored and returned by reference, so callers share them.
     */
    private List<Expression> expressions;

    private List<SingleColumnForLoop> singleColumnForLoops;

    private MultiColumnForLoop multiColumnForLoop;

    public void setExpressions(List<Expression> expressions) {
        this.expressions = expressions;
    }

    public void setSingleColumnForLoops(List<SingleColumnForLoop> singleColumnForLoops) {
        this.singleColumnForLoops = singleColumnForLoops;
    }

    public void setMultiColumnForLoop(MultiColumnForLoop multiColumnForLoop) {
        this.multiColumnForLoop = multiColumnForLoop;
    }

    public List<Expression> getExpressions() {
        return expressions;
    }

    public List<SingleColumnForLoop> getSingleColumnForLoops() {
        return singleColumnForLoops;
    }

    public MultiColumnForLoop getMultiColumnForLoop() {
        return multiColumnForLoop;
    }

}
