/*
 * Has one field for each of four loop node types; no code here limits how many of them are set at
 * once.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * IterationStatement
 *
 */
@Setter
@Getter
public class IterationStatement extends SqlCommentNode {
    private WhileStatement whileStatement;
    private LoopStatement loopStatement;
    private ForStatement forStatement;
    private RepeatStatement repeatStatement;
}
