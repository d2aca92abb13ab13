/*
 * Builds a ModelRulesClause from the RULES part of a MODEL clause. visitModelRulesPart records the
 * rules type, the order type and, through visitModelIterateClause, the iteration count and UNTIL
 * condition. visitModelRulesElement appends one parsed rule per call. Every method writes into the
 * single field and returns it, so rule elements accumulate on one instance in the order they are
 * visited.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Condition;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ModelRulesClause;
import com.huawei.hwclouds.migration.oracle.model.ModelRulesElement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * model_rules_clause:
 * RULES (UPDATE | UPSERT ALL)(AUTOMATIC(ORDER)|SEQUENTIAL(ORDER))(model_rules_element...,)
 */
public class ModelRulesClauseVisitor extends AbstractVisitor<ModelRulesClause> {
    private ModelRulesClause modelRulesClause = new ModelRulesClause();

    @Override
    protected ModelRulesClause defaultResult() {
        return modelRulesClause;
    }

    @Override
    public ModelRulesClause visitModelRulesPart(OracleParser.ModelRulesPartContext ctx) {
        // The rules type stays unset when neither UPDATE nor UPSERT appears; UPSERT is stored as
        // "UPSERT ALL" only when ALL is also present.
        if (ctx.UPDATE() != null) {
            modelRulesClause.setRulesType("UPDATE");
        }
        if (ctx.UPSERT() != null) {
            if (ctx.ALL() != null) {
                modelRulesClause.setRulesType("UPSERT ALL");
            }
            else {
                modelRulesClause.setRulesType("UPSERT");
            }
        }
        // The order type is recorded only when ORDER is present, and any ORDER without AUTOMATIC
        // is taken as SEQUENTIAL.
        if (ctx.ORDER() != null) {
            if (ctx.AUTOMATIC() != null) {
                modelRulesClause.setOrderType("AUTOMATIC");
            }
            else {
                modelRulesClause.setOrderType("SEQUENTIAL");
            }
        }
        if (ctx.modelIterateClause() != null) {
            visitModelIterateClause(ctx.modelIterateClause());
        }
        return defaultResult();
    }

    @Override
    public ModelRulesClause visitModelIterateClause(OracleParser.ModelIterateClauseContext ctx) {
        modelRulesClause.setIterateNumber(new ExpressionVisitor().visit(ctx.expression()));
        if (ctx.untilPart() != null) {
            modelRulesClause.setUntilCondition(new ConditionVisitor().visit(ctx.untilPart().condition()));
        }
        return defaultResult();
    }

    @Override
    public ModelRulesClause visitModelRulesElement(OracleParser.ModelRulesElementContext ctx) {
        // A fresh ModelRulesElementVisitor is used per element because each one keeps its own
        // result object; reusing one would merge separate rules into one.
        modelRulesClause.addSqlModelRulesElements(new ModelRulesElementVisitor().visit(ctx));
        return defaultResult();
    }
}
