/*
 * Turns a CALL or DO statement parse context into a StmtCall node holding three things: the
 * keyword text, the qualified function name, and one Expression per argument, each built by a
 * fresh ExpressionVisitor. The node is a field created with the visitor, so one visitor instance
 * serves a single statement.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.StmtCall;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtCallVisitor extends AbstractVisitor<StmtCall> {

    private final StmtCall result = new StmtCall();

    @Override
    protected StmtCall defaultResult() {
        return result;
    }

    @Override
    public StmtCall visitStmtCall(PostgreSQLParser.StmtCallContext ctx) {
        // CALL is checked first; if neither keyword was matched, the call type stays unset.
        if (ctx.CALL() != null) {
            result.setCallType(ctx.CALL().getText());
        } else if (ctx.DO() != null) {
            result.setCallType(ctx.DO().getText());
        }
        result.setFunctionName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));
        SqlNodeList<Expression> exprList = new SqlNodeList<>();
        ctx.exprList().expression()
                .forEach(expressionContext -> exprList.addNode(new ExpressionVisitor().visit(expressionContext)));
        result.setExprList(exprList);
        return defaultResult();
    }
}
