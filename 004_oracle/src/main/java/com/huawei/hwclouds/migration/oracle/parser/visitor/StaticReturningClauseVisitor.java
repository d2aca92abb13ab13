/*
 * Builds a StaticReturningClause from a RETURN or RETURNING clause. It records which keyword was
 * used, collects each returned expression in order and attaches the INTO targets. Unlike the
 * neighbouring visitors it keeps no shared field and creates a new clause on every call.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.StaticReturningClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * StaticReturningClauseVisitor
 *
 */
public class StaticReturningClauseVisitor extends AbstractVisitor<StaticReturningClause> {
    @Override
    protected StaticReturningClause defaultResult() {
        // No partial result is kept, so a visit that does not reach the override yields null.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StaticReturningClause visitStaticReturningClause(OracleParser.StaticReturningClauseContext context) {
        StaticReturningClause staticReturningClause = new StaticReturningClause();
        if (context.RETURN() != null) {
            staticReturningClause.setReturnType("RETURN");
        } else {
            staticReturningClause.setReturnType("RETURNING");
        }
        SqlNodeList<Expression> expressionList = new SqlNodeList<>();
        List<OracleParser.ExpressionContext> expressions = context.expressions().expression();
        // For RETURNING a, b INTO x, y the list holds a then b, each built by its own
        // ExpressionVisitor.
        for (OracleParser.ExpressionContext expression : expressions) {
            expressionList.addNode(new ExpressionVisitor().visit(expression));
        }
        staticReturningClause.setExpressionList(expressionList);
        staticReturningClause.setIntoClause(new IntoClauseVisitor().visit(context.intoClause()));
        return staticReturningClause;
    }
}
