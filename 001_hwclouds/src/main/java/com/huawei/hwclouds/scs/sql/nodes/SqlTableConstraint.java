package com.huawei.hwclouds.scs.sql.nodes;

/**
 * 表约束
 */
public interface SqlTableConstraint extends SqlNode {
}
