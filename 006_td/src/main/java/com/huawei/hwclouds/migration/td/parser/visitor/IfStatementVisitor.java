/*
 * Turns an IF statement parse tree into an IfStatement node: the main condition and body, then
 * each ELSE IF branch in source order, then the ELSE body. Conditions go through a fresh
 * ExpressionVisitor and bodies through a fresh StatementListVisitor. Every sub-node is therefore
 * built by its own visitor instance, and only the single result object is shared.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ElseIfStatement;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.nodes.IfStatement;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

import java.util.ArrayList;
import java.util.List;

public class IfStatementVisitor extends AbstractVisitor<IfStatement> {

    private final IfStatement result;

    public IfStatementVisitor() {
        this.result = new IfStatement();
    }

    @Override
    protected IfStatement defaultResult() {
        return result;
    }

    @Override public IfStatement visitIfStatement(TeradataParser.IfStatementContext context) {
        result.setConditionalExpression((Expression) new ExpressionVisitor().visit(context.conditionalExpression()));
        // The body is set only when at least one statement exists, so an empty body leaves the
        // node's statements unset rather than holding an empty list.
        if (context.statement() != null && !context.statement().isEmpty()) {
            result.setStatements(new StatementListVisitor().visitStatementList(context.statement()));
        }
        if (context.elseIfStatement() != null) {
            List<ElseIfStatement> elseIfStatementList = new ArrayList<>();

            // Each branch gets a new ElseIfStatement and is appended in the order the branches
            // appear in the source.
            context.elseIfStatement().forEach(elseIfStatementContext -> {
                ElseIfStatement elseIfStatement = new ElseIfStatement();
                elseIfStatement.setConditionalExpression((Expression) new ExpressionVisitor().visit(
                    elseIfStatementContext.conditionalExpression()));
                if (elseIfStatementContext.statement() != null) {
                    elseIfStatement.setStatements(new StatementListVisitor()
                        .visitStatementList(elseIfStatementContext.statement()));
                }
                elseIfStatementList.add(elseIfStatement);
            });

            result.setElseIfStatementList(elseIfStatementList);
        }
        // The ELSE body is read only when an ELSE clause is present and its statement list is
        // non-null.
        if (context.elseStatement() != null && context.elseStatement().statement() != null) {
            result.setElseStatements(new StatementListVisitor().visitStatementList(context.elseStatement().statement()));
        }
        return defaultResult();
    }
}
