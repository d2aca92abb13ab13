/*
 * Holds only a label name, with a Lombok-generated getter and setter.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * LeaveStatement
 *
 */
@Setter
@Getter
public class LeaveStatement extends SqlCommentNode {
    private String labelName;
}
