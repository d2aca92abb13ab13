/*
 * Node with Lombok-generated accessors that holds a condition number string and a list of
 * diagnostic assignments.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * DiagnosticStatement
 *
 */
@Setter
@Getter
public class DiagnosticStatement extends SqlCommentNode {
    private String conditionNumber;
    private SqlNodeList<DiagnosticAssignment> assignmentList;
}
