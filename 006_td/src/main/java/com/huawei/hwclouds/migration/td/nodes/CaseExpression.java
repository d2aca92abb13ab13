/*
 * Node for a CASE expression that holds the case operand, the WHEN clauses in list order and the
 * ELSE result expression.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CaseExpression extends SqlCommentNode{
    private Expression caseExpression;
    private List<WhenClause> whenClauseList;
    private Expression elseExpression;
}
