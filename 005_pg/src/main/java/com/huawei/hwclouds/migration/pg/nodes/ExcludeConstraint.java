package com.huawei.hwclouds.migration.pg.nodes;

//排除约束
public class ExcludeConstraint implements SqlNode {
}
