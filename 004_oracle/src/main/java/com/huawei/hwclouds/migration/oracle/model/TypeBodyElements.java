package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * TypeBodyElements
 */
public class TypeBodyElements implements SqlNode {
}
