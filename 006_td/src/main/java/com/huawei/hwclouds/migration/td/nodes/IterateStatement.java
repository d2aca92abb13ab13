/*
 * Holds only a label name, which is read and written through the Lombok getter and setter.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * IterateStatement
 *
 */
@Setter
@Getter
public class IterateStatement extends SqlCommentNode {
    private String labelName;
}
