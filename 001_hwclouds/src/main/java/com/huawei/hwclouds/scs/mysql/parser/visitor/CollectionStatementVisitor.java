/*
 * Maps one set-operation part into a SqlCollectionStatement: the UNION, INTERSECT or EXCEPT
 * keyword, an optional ALL or DISTINCT, and the query that follows, built by
 * QuerySpecificationVisitor or QueryExpressionNoIntoVisitor.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollectionStatement;

/**
 * collectionStatement <br/>
 */
public class CollectionStatementVisitor extends AbstractVisitor<SqlCollectionStatement> {
    /**
     * Each instance fills one node; CollectionSelectVisitor creates a new one for every part.
     */
    private SqlCollectionStatement sqlCollectionStatement = new SqlCollectionStatement();

    @Override
    public SqlCollectionStatement defaultResult() {
        return sqlCollectionStatement;
    }

    @Override
    public SqlCollectionStatement visitCollectionStatement(MySqlParser.CollectionStatementContext ctx) {

        if (ctx.UNION() != null) {
            sqlCollectionStatement.setOperator(ctx.UNION().getText());
        } else if (ctx.INTERSECT() != null) {
            sqlCollectionStatement.setOperator(ctx.INTERSECT().getText());
        } else if (ctx.EXCEPT() != null) {
            sqlCollectionStatement.setOperator(ctx.EXCEPT().getText());
        }

        // With neither ALL nor DISTINCT present, the type is left unset rather than given a
        // default.
        if (ctx.ALL() != null) {
            sqlCollectionStatement.setOperatorType(ctx.ALL().getText());
        } else if (ctx.DISTINCT() != null) {
            sqlCollectionStatement.setOperatorType(ctx.DISTINCT().getText());
        }

        // Any context without a querySpecification is treated as the query-expression form.
        if (ctx.querySpecification() != null) {
            sqlCollectionStatement.setSqlQuerySpecificationNoInto(new QuerySpecificationVisitor()
                    .visit(ctx.querySpecification()));
        } else {
            sqlCollectionStatement.setSqlQueryExpressionNoInto(new QueryExpressionNoIntoVisitor()
                    .visit(ctx.queryExpressionNointo()));
        }

        return defaultResult();
    }

}
