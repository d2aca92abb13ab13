/*
 * Turns one simple SELECT or VALUES parse node into a SimpleSelectPrimary by delegating each
 * clause to its own freshly created visitor and storing the results on a single node held in a
 * field. Clauses are visited in grammar order: the INTO that may precede DISTINCT, DISTINCT, the
 * target list, a second INTO position, FROM, WHERE, GROUP BY, HAVING, WINDOW and a trailing INTO.
 * Absent optional clauses leave their fields unset. WHERE and HAVING both go through
 * ConditionVisitor, while the DISTINCT and window structures are assembled inline.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.DistinctClause;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SimpleSelectPrimary;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.WindowClause;
import com.huawei.hwclouds.migration.pg.nodes.WindowDefinition;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

/**
 * 功能描述 simpleSelectPrimary
 */
public class SimpleSelectPrimaryVisitor extends AbstractVisitor<SimpleSelectPrimary> {
    /**
     * The result node that every branch of the visit method fills; a new visitor is needed per
     * parse node, since reuse would overwrite fields on the node already returned.
     */
    private final SimpleSelectPrimary simpleSelectPrimary = new SimpleSelectPrimary();

    @Override
    protected SimpleSelectPrimary defaultResult() {
        return simpleSelectPrimary;
    }


    /**
     * simpleSelectPrimary: SELECT ( ALL )? fintoClause = intoClause? distinctClause? targetList sintoClause = intoClause? fromClause? whereClause?
     * groupClause? havingClause? windowClause? tintoClause = intoClause?
     * | VALUES valuesClause
     */
    @Override
    public SimpleSelectPrimary visitSimpleSelectPrimary(PostgreSQLParser.SimpleSelectPrimaryContext ctx) {
        if (ctx.SELECT() != null) {
            // existAll is false whenever the SELECT has no ALL keyword.
            simpleSelectPrimary.setExistAll(ctx.ALL() != null);

            // The three INTO positions are grammar labels (fintoClause, sintoClause, tintoClause),
            // so they are read as context fields. Each is stored in its own field, which keeps the
            // position INTO appeared in.
            if (ctx.fintoClause != null) {
                simpleSelectPrimary.setFIntoClause(new IntoClauseVisitor().visit(ctx.fintoClause));
            }

            if (ctx.distinctClause() != null) {
                DistinctClause distinctClause = new DistinctClause();
                // Any DISTINCT clause marks the node distinct. Plain DISTINCT leaves exprList
                // unset, and only a clause carrying an exprList gets one.
                distinctClause.setDistinct(true);
                // The DISTINCT ON expressions are visited into exprList and attached to
                // distinctClause.
                if (ctx.distinctClause().exprList() != null) {
                    SqlNodeList<Expression> exprList = new SqlNodeList<>();
                    List<PostgreSQLParser.ExpressionContext> expression = ctx.distinctClause().exprList().expression();
                    for (PostgreSQLParser.ExpressionContext expressionContext : expression) {
                        exprList.addNode(new ExpressionVisitor().visit(expressionContext));
                    }
                    distinctClause.setExprList(exprList);
                }
                simpleSelectPrimary.setDistinctClause(distinctClause);
            }

            // targetList is mandatory in the SELECT alternative, so it is visited without a null
            // check.
            simpleSelectPrimary.setTargetList(new TargetListVisitor().visit(ctx.targetList()));

            if (ctx.sintoClause != null) {
                simpleSelectPrimary.setSIntoClause((new IntoClauseVisitor().visit(ctx.sintoClause)));
            }

            if (ctx.fromClause() != null) {
                simpleSelectPrimary.setFromClause(new FromClauseVisitor().visit(ctx.fromClause()));
            }

            if (ctx.whereClause() != null) {
                // Each condition gets a new ConditionVisitor because each visitor instance fills a
                // single result node.
                simpleSelectPrimary.setWhereClause(new ConditionVisitor().visit(ctx.whereClause()));
            }
            if (ctx.groupClause() != null) {
                simpleSelectPrimary.setGroupClause(new GroupClauseVisitor().visit(ctx.groupClause()));
            }
            if (ctx.havingClause() != null) {
                simpleSelectPrimary.setHavingClause(new ConditionVisitor().visit(ctx.havingClause()));
            }
            if (ctx.windowClause() != null) {
                // Each window definition pairs the raw text of the window name with a
                // specification from WindowSpecificationVisitor. Definitions keep their source
                // order in the list.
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
                simpleSelectPrimary.setWindowClause(windowClause);
            }

            if (ctx.tintoClause != null) {
                simpleSelectPrimary.setTIntoClause(new IntoClauseVisitor().visit(ctx.tintoClause));
            }
        }
        // VALUES is tested on its own rather than in an else. For a VALUES context, SELECT() is
        // null, so the whole SELECT block is skipped and only valuesClause is filled.
        if (ctx.valuesClause() != null) {
            simpleSelectPrimary.setValuesClause(new ValuesClauseVisitor().visit(ctx.valuesClause()));
        }
        return defaultResult();
    }
}
