/*
 * Converts one partition definition into a PartitionElement. Each optional piece is read
 * independently: the DEFAULT flag, the name, a LESS THAN bound or a VALUES list, START and END
 * expressions with optional range parameters, an EVERY step, and nested subpartitions. Any
 * combination the grammar allows is copied, and missing pieces keep their defaults. Expressions go
 * through fresh ExpressionVisitor instances, and subpartitions through SubPartitionElementVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.PartitionElement;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class PartitionElementVisitor extends AbstractVisitor<PartitionElement> {
    private final PartitionElement partitionElement = new PartitionElement();


    @Override
    protected PartitionElement defaultResult() {
        return partitionElement;
    }


    @Override
    public PartitionElement visitPartitionElement(PostgreSQLParser.PartitionElementContext ctx) {
        if (ctx.DEFAULT() != null) {
            partitionElement.setDefaultPartition(true);
        }
        if (ctx.name() != null) {
            partitionElement.setPartitionName(ctx.name().getText());
        }
        if (ctx.VALUES() != null) {
            // Both LESS and THAN must be present to take the bound form. Otherwise VALUES is read
            // as a plain list, stored both as converted expressions and as the list's raw text.
            if (ctx.LESS_P() != null && ctx.THAN_P() != null) {
                SqlNodeList<Expression> lessThanExprList = new SqlNodeList<>();
                ctx.lessThanExprList.expression().forEach(expressionContext -> lessThanExprList.addNode(new ExpressionVisitor().visit(expressionContext)));
                partitionElement.setLessThanExprList(lessThanExprList);
            } else {
                SqlNodeList<Expression> valuesExprList = new SqlNodeList<>();
                ctx.valuesExprList.expression().forEach(expressionContext -> valuesExprList.addNode(new ExpressionVisitor().visit(expressionContext)));
                partitionElement.setValuesExprList(valuesExprList);
                partitionElement.setValuesExprListStr(ctx.valuesExprList.getText());
            }
        }
        if (ctx.START() != null) {
            partitionElement.setPartitionStartExpr(new ExpressionVisitor().visit(ctx.partitionStartExpr));
            // The start range parameter is stored as text only when written. The END branch below
            // follows the same rule.
            if (ctx.startRangeParam != null) {
                partitionElement.setStartRangeParam(ctx.startRangeParam.getText());
            }
        }
        if (ctx.END_P() != null) {
            partitionElement.setPartitionEndExpr(new ExpressionVisitor().visit(ctx.partitionEndExpr));
            if (ctx.endRangeParam != null) {
                partitionElement.setEndRangeParam(ctx.endRangeParam.getText());
            }
        }
        if (ctx.EVERY_P() != null) {
            // PartitionKeyVisitor checks this EVERY expression to decide whether to mark every
            // element of its list with haveEveryValue.
            partitionElement.setPartitionEveryExpr(new ExpressionVisitor().visit(ctx.partitionEveryExpr));
        }
        // The null-and-empty check leaves subPartitionElementList unset, rather than empty, when
        // there are no subpartitions.
        if (ctx.subPartitionElement() != null && !ctx.subPartitionElement().isEmpty()) {
            SqlNodeList<PartitionElement> subPartitionElementList = new SqlNodeList<>();
            ctx.subPartitionElement().forEach(subPartitionElementContext -> subPartitionElementList.addNode(new SubPartitionElementVisitor().visit(subPartitionElementContext)));
            partitionElement.setSubPartitionElementList(subPartitionElementList);
        }
        return defaultResult();
    }
}
