package com.huawei.hwclouds.migration.pg.nodes;

//外键约束
public class ForeignKeyConstraint implements SqlNode {
}
