/*
 * Empty syntax-tree node type for XML functions, holding no data.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class XmlFunction implements SqlNode {

}
