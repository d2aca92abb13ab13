package com.huawei.hwclouds.migration.td.nodes;

/**
 * EndTransactionStatement
 *
 */
public class EndTransactionStatement extends SqlCommentNode {
}
