package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The WITH (...) storage parameters of a constraint index.
 */
public class OptDefinition implements SqlNode {
}
