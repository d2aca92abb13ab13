/*
 * Builds a ForStatement from a FOR loop. The loop variable and optional cursor name are kept as
 * text, the query goes through SelectStatementVisitor, and the body statements go through
 * StatementListVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ForStatement;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class ForStatementVisitor extends AbstractVisitor<ForStatement> {

    ForStatement result = new ForStatement();

    @Override
    protected ForStatement defaultResult() {
        return result;
    }

    @Override
    public ForStatement visitForStatement(TeradataParser.ForStatementContext ctx) {
        result.setForLoopVariable(ctx.forLoopVariable().getText());
        if (ctx.cursorName != null) {
            result.setCursorName(ctx.cursorName.getText());
        }
        result.setSelectStatement(new SelectStatementVisitor().visit(ctx.selectStatement()));
        // Body statements are set only when at least one exists; otherwise the field stays unset.
        if (ctx.statement() != null && !ctx.statement().isEmpty()) {
            result.setStatements(new StatementListVisitor().visitStatementList(ctx.statement()));
        }
        return result;
    }

}
