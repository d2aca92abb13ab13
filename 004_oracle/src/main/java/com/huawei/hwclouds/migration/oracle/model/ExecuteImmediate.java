/*
 * Node for dynamic execution: the expression to run, plus INTO, USING and dynamic returning clause
 * nodes, each with Lombok accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExecuteImmediate implements SqlNode {
    private Expression expression;
    private IntoClause intoClause;
    private UsingClause usingClause;
    private DynamicReturningClause dynamicReturningClause;
}
