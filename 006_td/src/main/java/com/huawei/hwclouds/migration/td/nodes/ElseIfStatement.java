/*
 * Pairs one conditional expression with the statements it guards; Lombok generates the accessors.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * ElseIfStatement
 *
 */
@Setter
@Getter
public class ElseIfStatement extends SqlCommentNode {
    private Expression conditionalExpression;
    private Statements statements;
}
