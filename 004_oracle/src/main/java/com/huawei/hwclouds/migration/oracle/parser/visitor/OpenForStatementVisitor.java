/*
 * Builds one OpenStatement-style OpenForStatement model from an OPEN ... FOR statement: the cursor
 * name, then either a static SELECT or a dynamic query expression, plus an optional USING clause,
 * each converted by its own visitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.OpenForStatement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class OpenForStatementVisitor extends AbstractVisitor<OpenForStatement> {

    private final OpenForStatement result = new OpenForStatement();

    @Override
    protected OpenForStatement defaultResult() {
        return result;
    }

    @Override
    public OpenForStatement visitOpenForStatement(OracleParser.OpenForStatementContext ctx) {
        result.setCursorName(new CursorNameVisitor().visit(ctx.cursorName()));

        // The SELECT form wins; the expression is read only when no SELECT statement was parsed.
        if(ctx.selectStatement() != null) {
            result.setSelectStatement(new SelectStatementVisitor().visit(ctx.selectStatement()));
        } else {
            result.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }

        if(ctx.usingClause() != null) {
            result.setUsingClause(new UsingClauseVisitor().visit(ctx.usingClause()));
        }

        return defaultResult();
    }

}
