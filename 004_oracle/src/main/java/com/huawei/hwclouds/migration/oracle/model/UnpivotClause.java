package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * UnpivotClause
 */
public class UnpivotClause implements SqlNode {
}
