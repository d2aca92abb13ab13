/*
 * Wraps one SqlCommentNode, so it can hold any subtype of SqlCommentNode.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * Statement
 *
 */
@Setter
@Getter
public class Statement extends SqlCommentNode {
    private SqlCommentNode statement;
}
