/*
 * Holds the body statements and a conditional expression, with Lombok-generated getters and
 * setters.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * RepeatStatement
 *
 */
@Setter
@Getter
public class RepeatStatement extends SqlCommentNode {
    private Statements statements;
    private Expression conditionalExpression;
}
