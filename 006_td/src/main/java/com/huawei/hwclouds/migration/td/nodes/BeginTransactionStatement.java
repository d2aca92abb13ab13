/*
 * Marker node for a begin-transaction statement that adds no fields of its own.
 */
package com.huawei.hwclouds.migration.td.nodes;

public class BeginTransactionStatement extends SqlCommentNode {
    //虽为空，但有明确的表示
}
