package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * PIVOT [ XML ] ( pivotForClause pivotElement [, pivotElement ]... )
 */
public class PivotClause implements SqlNode {
}
