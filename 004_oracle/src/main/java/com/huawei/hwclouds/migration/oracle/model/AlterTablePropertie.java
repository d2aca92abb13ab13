/*
 * An empty SQL node type with no fields or methods of its own.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class AlterTablePropertie implements SqlNode {


}
