/*
 * Holds only the body statements, through a Lombok getter and setter.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * LoopStatement
 *
 */
@Setter
@Getter
public class LoopStatement extends SqlCommentNode {
    private Statements statements;
}
