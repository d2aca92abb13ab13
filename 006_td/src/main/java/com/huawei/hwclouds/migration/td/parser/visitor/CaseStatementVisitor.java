/*
 * Builds a CaseStatement from a procedural CASE parse node. It takes an optional operand, a WHEN
 * clause per branch and an optional ELSE body of statements. Branches are parsed with
 * WhenOperandClauseVisitor and the ELSE body with StatementListVisitor. Each call writes into the
 * single node this visitor owns, so one visitor serves one CASE statement.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CaseStatement;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.WhenOperandClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

public class CaseStatementVisitor extends AbstractVisitor<CaseStatement> {
    private final CaseStatement result = new CaseStatement();


    @Override
    protected CaseStatement defaultResult() {
        return result;
    }


    @Override
    public CaseStatement visitCaseStatement(TeradataParser.CaseStatementContext ctx) {
        if (ctx.operand() != null) {
            result.setCaseExpression((Expression) new ExpressionVisitor().visit(ctx.operand()));
        }

        // The WHEN list is set only when at least one clause exists; otherwise the node's list
        // keeps its default value.
        if (ctx.whenConditionClause() != null && !ctx.whenConditionClause().isEmpty()) {
            List<WhenOperandClause> whenOperandClauseList=new ArrayList<>();
            ctx.whenConditionClause().forEach(whenConditionClauseContext -> {
                whenOperandClauseList.add((WhenOperandClause) new WhenOperandClauseVisitor().visit(whenConditionClauseContext));
            });
            result.setWhenOperandClauseList(whenOperandClauseList);
        }

        if (ctx.statement()!=null && !ctx.statement().isEmpty()){
            // The ELSE statements are passed to visitStatementList as a list of contexts directly,
            // not through visit, since there is no single subtree wrapping them.
            result.setElseStatements(new StatementListVisitor().visitStatementList(ctx.statement()));

        }
        return defaultResult();
    }
}
