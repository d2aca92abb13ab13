package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 视图的选项
 *
 */
public class ViewOptions implements SqlNode {}
