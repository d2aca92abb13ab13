/*
 * Wraps the body of a LOOP statement into a LoopStatement node, building the nested statements
 * with a fresh StatementListVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.LoopStatement;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class LoopStatementVisitor extends AbstractVisitor<LoopStatement> {


    private final LoopStatement result;

    public LoopStatementVisitor() {
        this.result = new LoopStatement();
    }

    @Override
    protected LoopStatement defaultResult() {
        return result;
    }

    @Override
    public LoopStatement visitLoopStatement(TeradataParser.LoopStatementContext context) {
            // With an empty body the statements stay unset instead of holding an empty list.
            if (context.statement() != null && !context.statement().isEmpty()) {
                result.setStatements(new StatementListVisitor().visitStatementList(context.statement()));
            }
        return defaultResult();
    }
}
