/*
 * Holds a condition with its statements, a list of else-if nodes and a separate set of else
 * statements; any field not set stays null.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * IfStatement
 *
 */
@Setter
@Getter
public class IfStatement extends SqlCommentNode {
    private Expression conditionalExpression;
    private Statements statements;
    private List<ElseIfStatement> elseIfStatementList;
    private Statements elseStatements;
}
