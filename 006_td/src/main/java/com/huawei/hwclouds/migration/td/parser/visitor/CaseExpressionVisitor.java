/*
 * Builds a CaseExpression from a CASE expression parse node. It fills three optional parts: the
 * operand after CASE, the WHEN clauses in source order, and the ELSE expression. Each sub-part is
 * parsed by a new child visitor, because every visitor here keeps a single result node. Parts
 * absent from the source are left unset on the node.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CaseExpression;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.WhenClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>CaseExpressionVisitor
 *
 */
public class CaseExpressionVisitor extends AbstractVisitor<CaseExpression>{
    private final CaseExpression result = new CaseExpression();

    @Override
    protected CaseExpression defaultResult() {
        return result;
    }

    @Override
    public CaseExpression visitCaseExpression(TeradataParser.CaseExpressionContext ctx) {
        // A value expression is present only in the simple CASE form; searched CASE leaves the
        // operand unset.
        if(ctx.valueExpression() != null){
            result.setCaseExpression((Expression) new ExpressionVisitor().visit(ctx.valueExpression()));
        }

        // When no WHEN clauses exist the list setter is never called, so the node's list stays at
        // its default rather than becoming an empty list.
        if(ctx.whenClause()!=null && !ctx.whenClause().isEmpty()){
            List<WhenClause> whenClauseList = new ArrayList<>();
            ctx.whenClause().forEach(whenClause -> {
                whenClauseList.add((WhenClause) new WhenClauseVisitor().visit(whenClause));
            });
            result.setWhenClauseList(whenClauseList);
        }

        // ELSE is optional, so the else expression is set only when the parser found one.
        if(ctx.expression() != null){
            result.setElseExpression(((Expression) new ExpressionVisitor().visit(ctx.expression())));
        }

        return defaultResult();
    }
}
