/*
 * Marker node that implements SqlNode and has no fields or methods of its own.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class FullColumnName implements SqlNode {
}
