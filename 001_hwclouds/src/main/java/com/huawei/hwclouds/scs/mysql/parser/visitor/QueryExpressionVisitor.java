/*
 * Builds a SqlQueryExpression, one per visitor instance, that holds either a query specification
 * or a nested SqlQueryExpression. The nested expression is built by a new instance, so each
 * nesting level becomes its own node.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlQueryExpression;

/**
 * queryExpressionVisitor
 *
 */
public class QueryExpressionVisitor extends AbstractVisitor<SqlQueryExpression> {
    private SqlQueryExpression sqlQueryExpression = new SqlQueryExpression();

    @Override
    protected SqlQueryExpression defaultResult() {
        return sqlQueryExpression;
    }

    /**
     * Visit query specification.
     *
     * @param ctx the ctx
     * @return defaultResult sql query expression
     */
    @Override
    public SqlQueryExpression visitQuerySpecification(MySqlParser.QuerySpecificationContext ctx) {
        // The context is passed whole to QuerySpecificationVisitor, and its result is stored.
        sqlQueryExpression.setSqlQuerySpecification(new QuerySpecificationVisitor().visit(ctx));

        return defaultResult();
    }

    /**
     * Visit query expression.
     *
     * @param ctx the ctx
     * @return defaultResult sql query expression
     */
    @Override
    public SqlQueryExpression visitQueryExpression(MySqlParser.QueryExpressionContext ctx) {
        // A query specification is used when present. Otherwise the nested expression is
        // null-checked, so a context with neither child returns a node with nothing set.
        if (ctx.querySpecification() != null) {
            sqlQueryExpression.setSqlQuerySpecification(new QuerySpecificationVisitor().visit(ctx.querySpecification()));
        } else {
            if (ctx.queryExpression() != null) {
                sqlQueryExpression.setSqlQueryExpression(new QueryExpressionVisitor().visit(ctx.queryExpression()));
            }
        }
        return defaultResult();
    }

}
