/*
 * Collects the arguments of a substring-style call into a SubstrList by visiting each labelled
 * expression the parse produced. Every part is optional and is set only when present, each through
 * its own new ExpressionVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.SubstrList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * substr visitor
 *
 */
public class SubstrListVisitor extends AbstractVisitor<SubstrList> {
    /**
     * Only this visitor fills this node, one node per instance, and defaultResult returns it.
     */
    private SubstrList substrList = new SubstrList();

    @Override
    protected SubstrList defaultResult() {
        return substrList;
    }

    @Override
    public SubstrList visitSubstrList(PostgreSQLParser.SubstrListContext ctx) {
        if (ctx.exprList() != null) {
            SqlNodeList<Expression> exprList = new SqlNodeList<>();
            // The comma-separated arguments are added in source order.
            ctx.exprList().expression().forEach(expressionContext -> {
                exprList.addNode(new ExpressionVisitor().visit(expressionContext));
            });
            substrList.setExprList(exprList);
        }
        if (ctx.fExpression != null) {
            // The single fExpression is wrapped in a one-element list, so it goes through the same
            // exprList setter as the comma-separated form.
            SqlNodeList<Expression> exprList = new SqlNodeList<>();
            exprList.addNode(new ExpressionVisitor().visit(ctx.fExpression));
            substrList.setExprList(exprList);
        }
        // The FROM, FOR, SIMILAR and ESCAPE parts are checked independently; any that are absent
        // are never set on the node.
        if (ctx.fromExpression != null) {
            substrList.setFromExpression(new ExpressionVisitor().visit(ctx.fromExpression));
        }
        if (ctx.forExpression != null) {
            substrList.setForExpression(new ExpressionVisitor().visit(ctx.forExpression));
        }
        if (ctx.similarExpression != null) {
            substrList.setSimilarExpression(new ExpressionVisitor().visit(ctx.similarExpression));
        }
        if (ctx.escapeExpression != null) {
            substrList.setEscapeExpression(new ExpressionVisitor().visit(ctx.escapeExpression));
        }
        return defaultResult();
    }
}
