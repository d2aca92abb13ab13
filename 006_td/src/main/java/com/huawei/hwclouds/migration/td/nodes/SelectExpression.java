/*
 * Wraps a single SelectStatement node behind Lombok accessors; the field stays null until it is
 * set.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * SelectExpression
 *
 */
@Setter
@Getter
public class SelectExpression extends SqlCommentNode {
    private SelectStatement selectStatement;
}
