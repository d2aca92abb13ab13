/*
 * Turns one sub-partition definition into a PartitionElement: it copies the name and the DEFAULT
 * flag and converts each bound expression with a new ExpressionVisitor. A VALUES clause is read
 * either as a LESS THAN list or as a plain value list, never both. START, END and EVERY are
 * independent of one another, and each fills only its own fields. The visitor keeps a single node
 * per instance, so each sub-partition needs a new visitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.PartitionElement;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class SubPartitionElementVisitor extends AbstractVisitor<PartitionElement> {
    private final PartitionElement subPartitionElement = new PartitionElement();

    @Override
    protected PartitionElement defaultResult() {
        return subPartitionElement;
    }

    @Override
    public PartitionElement visitSubPartitionElement(PostgreSQLParser.SubPartitionElementContext ctx) {
        // The flag is only ever set to true here; without DEFAULT it keeps whatever value the new
        // node started with.
        if (ctx.DEFAULT() != null) {
            subPartitionElement.setDefaultPartition(true);
        }
        if (ctx.name() != null) {
            subPartitionElement.setPartitionName(ctx.name().getText());
        }
        if (ctx.VALUES() != null) {
            // The LESS THAN branch is taken only when both LESS and THAN are present. A VALUES
            // clause of any other shape goes to the value-list branch, which reads the
            // valuesExprList label.
            if (ctx.LESS_P() != null && ctx.THAN_P() != null) {
                SqlNodeList<Expression> lessThanExprList = new SqlNodeList<>();
                ctx.lessThanExprList.expression().forEach(expressionContext ->
                        lessThanExprList.addNode(new ExpressionVisitor().visit(expressionContext)));
                subPartitionElement.setLessThanExprList(lessThanExprList);
            } else {
                SqlNodeList<Expression> valuesExprList = new SqlNodeList<>();
                ctx.valuesExprList.expression().forEach(expressionContext ->
                        valuesExprList.addNode(new ExpressionVisitor().visit(expressionContext)));
                subPartitionElement.setValuesExprList(valuesExprList);
                // The raw text of the value list is kept alongside the parsed expressions. getText
                // joins the tokens without the whitespace between them, so (1, 2) is stored as
                // (1,2).
                subPartitionElement.setValuesExprListStr(ctx.valuesExprList.getText());
            }
        }
        if (ctx.START() != null) {
            subPartitionElement.setPartitionStartExpr(new ExpressionVisitor().visit(ctx.partitionStartExpr));
            // The range parameter is optional text attached to the start bound and is stored only
            // when present; the END branch below follows the same pattern.
            if (ctx.startRangeParam != null) {
                subPartitionElement.setStartRangeParam(ctx.startRangeParam.getText());
            }
        }
        if (ctx.END_P() != null) {
            subPartitionElement.setPartitionEndExpr(new ExpressionVisitor().visit(ctx.partitionEndExpr));
            if (ctx.endRangeParam != null) {
                subPartitionElement.setEndRangeParam(ctx.endRangeParam.getText());
            }
        }
        if (ctx.EVERY_P() != null) {
            subPartitionElement.setPartitionEveryExpr(new ExpressionVisitor().visit(ctx.partitionEveryExpr));
        }

        return defaultResult();
    }
}
