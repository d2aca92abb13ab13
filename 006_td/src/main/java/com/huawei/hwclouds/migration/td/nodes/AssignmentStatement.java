/*
 * Parse node for an assignment that pairs a target name with a source expression; Lombok generates
 * the accessors.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class AssignmentStatement extends SqlCommentNode {
    private String assignmentTarget;
    private Expression assignmentSource;
}
