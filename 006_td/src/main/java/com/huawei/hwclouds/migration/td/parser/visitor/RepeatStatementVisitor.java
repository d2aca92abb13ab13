/*
 * Builds a RepeatStatement from a REPEAT loop: its body statements and its conditional expression,
 * each built by a fresh sub-visitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.RepeatStatement;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class RepeatStatementVisitor extends AbstractVisitor<RepeatStatement> {

    RepeatStatement result;
    public RepeatStatementVisitor() {
        this.result = new RepeatStatement();
    }

    @Override
    protected RepeatStatement defaultResult() {
        return result;
    }

    @Override public RepeatStatement visitRepeatStatement(TeradataParser.RepeatStatementContext ctx) {
        // An empty body leaves the statements unset. The condition is visited regardless.
        if (ctx.statement() != null && !ctx.statement().isEmpty()) {
            result.setStatements(new StatementListVisitor().visitStatementList(ctx.statement()));
        }
        result.setConditionalExpression((Expression) new ExpressionVisitor().visit(ctx.conditionalExpression()));
        // Returns the field directly, which is the same object defaultResult returns.
        return result;
    }
}
