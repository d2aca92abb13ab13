/*
 * Node that holds a loop variable name, a cursor name, a select statement and body statements, all
 * through Lombok accessors.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * ForStatement
 *
 */
@Setter
@Getter
public class ForStatement extends SqlCommentNode {
    private String forLoopVariable;
    private String cursorName;
    private SelectStatement selectStatement;
    private Statements statements;
}
