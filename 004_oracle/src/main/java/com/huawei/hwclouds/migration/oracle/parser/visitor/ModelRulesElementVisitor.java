/*
 * Converts one rule of a MODEL RULES clause into a ModelRulesElement: the optional per-rule UPDATE
 * or UPSERT type, the cell being assigned, an optional ORDER BY and the right-hand expression.
 * visitModelRulesElement drives the whole node and calls visitCellAssignment itself, so both
 * methods write into the same field.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ModelExpression;
import com.huawei.hwclouds.migration.oracle.model.ModelRulesElement;
import com.huawei.hwclouds.migration.oracle.model.OrderByClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * model_rules_element  :
 * (UPDATE | UPSERT(ALL)?)?    cell_assignment   order_by_clause? '='
 * expression ;
 */
public class ModelRulesElementVisitor extends AbstractVisitor<ModelRulesElement> {
    private ModelRulesElement modelRulesElement = new ModelRulesElement();

    @Override
    protected ModelRulesElement defaultResult() {
        return modelRulesElement;
    }

    @Override
    public ModelRulesElement visitModelRulesElement(OracleParser.ModelRulesElementContext ctx) {
        // The type stays unset when the rule has no keyword of its own; UPSERT followed by ALL is
        // stored as "UPSERT ALL".
        if (ctx.UPDATE() != null) {
            modelRulesElement.setType("UPDATE");
        }
        if (ctx.UPSERT() != null) {
            if (ctx.ALL() != null) {
                modelRulesElement.setType("UPSERT ALL");
            }
            else {
                modelRulesElement.setType("UPSERT");
            }
        }
        // The return value is ignored because visitCellAssignment stores the ModelExpression in
        // the shared field; a cell reference that carries a model expression element makes this
        // call throw.
        visitCellAssignment(ctx.cellAssignment());
        if (ctx.orderByClause() != null) {
            modelRulesElement.setOrderByClause(new OrderByClauseVisitor().visit(ctx.orderByClause()));
        }
        modelRulesElement.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        return defaultResult();
    }

    @Override
    public ModelRulesElement visitCellAssignment(OracleParser.CellAssignmentContext ctx) {
        modelRulesElement.setCellAssignment(new ModelExpressionVisitor().visit(ctx.modelExpression()));
        return defaultResult();
    }
}
