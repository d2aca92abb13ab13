/*
 * Builds a SqlExpression from a SELECT body that has no SELECT keyword: a required target list
 * followed by optional INTO, FROM, WHERE, GROUP BY, HAVING and WINDOW clauses. Each clause is
 * delegated to a new visitor of its kind and stored on the single SqlExpression the visitor holds,
 * and absent clauses leave their fields unset. Window definitions are built inline, each pairing
 * the raw text of the name with a WindowSpecificationVisitor result, in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SqlExpression;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.WindowClause;
import com.huawei.hwclouds.migration.pg.nodes.WindowDefinition;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

/**
 * sqlExpression
 */
public class SqlExpressionVisitor extends AbstractVisitor<SqlExpression> {
    private final SqlExpression sqlExpression = new SqlExpression();

    @Override
    protected SqlExpression defaultResult() {
        return sqlExpression;
    }


    /**
     * sqlExpression:
     *     targetList
     *     intoClause?
     *     fromClause?
     *     whereClause?
     *     groupClause?
     *     havingClause?
     *     windowClause?;
     */
    @Override
    public SqlExpression visitSqlExpression(PostgreSQLParser.SqlExpressionContext ctx) {
        // targetList is mandatory in this rule, so it is visited without a null check.
        sqlExpression.setTargetList(new TargetListVisitor().visit(ctx.targetList()));
        if (ctx.intoClause() != null) {
            sqlExpression.setIntoClause(new IntoClauseVisitor().visit((ctx.intoClause())));
        }

        if (ctx.fromClause() != null) {
            sqlExpression.setFromClause(new FromClauseVisitor().visit(ctx.fromClause()));
        }
        if (ctx.whereClause() != null) {
            // WHERE and HAVING each get their own ConditionVisitor instance because every visitor
            // instance fills one result node.
            sqlExpression.setWhereClause(new ConditionVisitor().visit(ctx.whereClause()));
        }
        if (ctx.groupClause() != null) {
            sqlExpression.setGroupClause(new GroupClauseVisitor().visit(ctx.groupClause()));
        }
        if (ctx.havingClause() != null) {
            sqlExpression.setHavingClause(new ConditionVisitor().visit(ctx.havingClause()));
        }
        if (ctx.windowClause() != null) {
            // Each definition's name is taken as raw text, and its specification comes from a new
            // WindowSpecificationVisitor. The list keeps source order.
            WindowClause windowClause = new WindowClause();
            SqlNodeList<WindowDefinition> windowDefinitionList = new SqlNodeList<>();
            List<PostgreSQLParser.WindowDefinitionContext> windowDefinitionContexts
                    = ctx.windowClause().windowDefinitionList().windowDefinition();
            for (PostgreSQLParser.WindowDefinitionContext windowDefinitionContext : windowDefinitionContexts) {
                WindowDefinition windowDefinition = new WindowDefinition();
                windowDefinition.setColId(windowDefinitionContext.colId().getText());
                windowDefinition.setWindowSpecification(new WindowSpecificationVisitor()
                        .visit(windowDefinitionContext.windowSpecification()));
                windowDefinitionList.addNode(windowDefinition);
            }
            windowClause.setWindowDefinitionList(windowDefinitionList);
            sqlExpression.setWindowClause(windowClause);
        }
        return defaultResult();
    }
}
