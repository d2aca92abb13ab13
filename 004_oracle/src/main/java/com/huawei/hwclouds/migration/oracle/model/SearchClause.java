/*
 * Syntax-tree node with no fields or methods; only its type marks where it sits.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SearchClause implements SqlNode{
}
