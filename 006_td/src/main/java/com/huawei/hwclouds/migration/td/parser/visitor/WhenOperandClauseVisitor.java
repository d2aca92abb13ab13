/*
 * Builds a WhenOperandClause from an operand expression and the statements that follow it. The
 * statements are converted by StatementListVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.WhenOperandClause;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * WhenOperandClauseVisitor
 *
 */
public class WhenOperandClauseVisitor extends AbstractVisitor<WhenOperandClause> {
    private final WhenOperandClause result = new WhenOperandClause();

    @Override
    protected WhenOperandClause defaultResult() {
        return result;
    }

    @Override
    public WhenOperandClause visitWhenOperandClause(TeradataParser.WhenOperandClauseContext ctx) {
        result.setWhenExpression((Expression) new ExpressionVisitor().visit(ctx.operand()));
        // The statement list is passed directly to visitStatementList rather than through visit,
        // because the context hands over a list of statements, not a single context.
        result.setThenStatements(new StatementListVisitor().visitStatementList(ctx.statement()));
        return defaultResult();
    }

}
