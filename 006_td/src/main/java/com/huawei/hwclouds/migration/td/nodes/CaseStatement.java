/*
 * Statement counterpart of CaseExpression, in which branches are WhenOperandClause entries and the
 * ELSE part is a Statements block instead of an expression.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CaseStatement extends SqlCommentNode {
    private Expression caseExpression;
    private List<WhenOperandClause> whenOperandClauseList;
    private Statements elseStatements;
}
