/*
 * Builds a SqlQueryExpressionNoInto either directly from a query specification or from a
 * queryExpressionNointo wrapper, filling one result object per visitor instance. A wrapper around
 * a query specification gets it set directly. A wrapper around another wrapper is built by a new
 * instance, which gives one nested node per nesting level.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlQueryExpressionNoInto;

/**
 * queryExpressionNoIntoVisitor
 */
public class QueryExpressionNoIntoVisitor extends AbstractVisitor<SqlQueryExpressionNoInto> {
    private SqlQueryExpressionNoInto sqlQueryExpressionNointo = new SqlQueryExpressionNoInto();

    @Override
    public SqlQueryExpressionNoInto defaultResult() {
        return sqlQueryExpressionNointo;
    }

    /**
     * Visit query specification.
     *
     * @param ctx the ctx
     * @return defaultResult sql query expression nointo
     */
    @Override
    public SqlQueryExpressionNoInto visitQuerySpecification(MySqlParser.QuerySpecificationContext ctx) {
        // The context itself, not a child, is passed to QuerySpecificationVisitor, and its result
        // is stored.
        sqlQueryExpressionNointo.setSqlQuerySpecification(new QuerySpecificationVisitor().visit(ctx));

        return defaultResult();
    }

    /**
     * Visit query expression nointo.
     *
     * @param ctx the ctx
     * @return defaultResult sql query expression nointo
     */
    @Override
    public SqlQueryExpressionNoInto visitQueryExpressionNointo(MySqlParser.QueryExpressionNointoContext ctx) {
        if (ctx.querySpecification() != null) {
            sqlQueryExpressionNointo.setSqlQuerySpecification(new QuerySpecificationVisitor().visit(ctx.querySpecification()));
        } else {
            // The else branch takes the nested wrapper as present. For example, two levels of
            // nesting above a specification give an outer node holding an inner node that holds
            // the specification.
            sqlQueryExpressionNointo.setSqlQueryExpressionNoInto(new QueryExpressionNoIntoVisitor().visit(ctx.queryExpressionNointo()));
        }

        return defaultResult();
    }
}
