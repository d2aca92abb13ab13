/*
 * Turns an expression-list context into a SqlNodeList of Expression nodes, one per expression in
 * source order; the list is held by the visitor and returned through defaultResult.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ExprListVisitor extends AbstractVisitor<SqlNodeList<Expression>> {
    private final SqlNodeList<Expression> exprList = new SqlNodeList<>();

    /**
     * 默认返回结果
     *
     * @return SqlNodeList<Expression>
     */
    @Override
    protected SqlNodeList<Expression> defaultResult() {
        return exprList;
    }

    @Override
    public SqlNodeList<Expression> visitExprList(PostgreSQLParser.ExprListContext ctx) {
        // A new ExpressionVisitor is needed per item because each visitor returns the one
        // Expression it owns; a context with no expressions leaves the list empty.
        ctx.expression().forEach(expressionContext -> {
            exprList.addNode(new ExpressionVisitor().visit(expressionContext));
        });
        return defaultResult();
    }
}
