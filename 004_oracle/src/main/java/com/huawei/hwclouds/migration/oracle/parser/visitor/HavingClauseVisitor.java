/*
 * Builds the HAVING model. A plain expression is handed to ExpressionVisitor, while a JSON
 * condition is assembled field by field into a JsonCondition. Both overrides write into one shared
 * HavingClause and return it, so a clause can end up with an expression, a JSON condition, or
 * both.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.HavingClause;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.JsonCondition;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * having Visitor
 */
public class HavingClauseVisitor extends AbstractVisitor<HavingClause> {

    private HavingClause havingClause = new HavingClause();

    @Override
    protected HavingClause defaultResult() {
        return havingClause;
    }

    @Override
    public HavingClause visitExpression(OracleParser.ExpressionContext ctx) {
        havingClause.setExpression(new ExpressionVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public HavingClause visitJsonCondition(OracleParser.JsonConditionContext ctx) {

        // A JsonCondition is attached even when the column name is missing; in that case only the
        // expression list below can fill it.
        JsonCondition jsonCondition = new JsonCondition();
        if (ctx.columnName() != null) {
            // The column's source text becomes the Identifier, and the NOT and FORMAT flags are
            // read only in this column branch.
            jsonCondition.setColumnName(new Identifier(ctx.columnName().getText()));
            jsonCondition.setHasNot(ctx.NOT() != null);
            jsonCondition.setFormatJson(ctx.FORMAT() != null);
            // Absent WITHOUT means WITH UNIQUE KEYS only when a UNIQUE KEYS part was written.
            if (ctx.WITHOUT() != null) {
                jsonCondition.setUniqueKeys("WITHOUT UNIQUE KEYS");
            } else if (ctx.UNIQUE() != null) {
                jsonCondition.setUniqueKeys("WITH UNIQUE KEYS");
            }
            // STRICT is checked before LAX, so LAX would win if both were present; with neither,
            // strictOrLax stays unset.
            if (ctx.STRICT() != null) {
                jsonCondition.setStrictOrLax("STRICT");
            }
            if (ctx.LAX() != null) {
                jsonCondition.setStrictOrLax("LAX");
            }
        }
        // Each listed expression is converted in order by a fresh ExpressionVisitor, so a list of
        // two yields two entries.
        if (ctx.expressions() != null) {

            List<OracleParser.ExpressionContext> expression = ctx.expressions().expression();

            for (int i = 0; i < expression.size(); i++) {
                jsonCondition.addJsonEqualExpression(new ExpressionVisitor().visit(expression.get(i)));
            }

        }

        havingClause.setJsonCondition(jsonCondition);

        return defaultResult();
    }
}
