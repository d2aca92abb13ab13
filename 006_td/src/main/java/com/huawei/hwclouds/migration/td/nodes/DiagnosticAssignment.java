/*
 * Node that pairs a variable name with a condition information item and also carries an attached
 * SQL statement node.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class DiagnosticAssignment extends SqlCommentNode {
    private String variableName;
    private String conditionInformationItem;
    private SqlCommentNode sqlStatement;
}
