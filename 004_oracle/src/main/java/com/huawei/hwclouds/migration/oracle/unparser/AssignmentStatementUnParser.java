/*
 * Writes a PL/SQL assignment in DWS form. dealWithRowCount first walks down the right-hand
 * expression, and if it finds exactly the SQL%ROWCOUNT cursor attribute, it flags the node. A
 * flagged assignment is written as "GET DIAGNOSTICS target= ROW_COUNT". Any other assignment is
 * written as target, ":= ", then the expression. The flag is state on the node that the check must
 * set before unParse reads it.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AssignmentStatement;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.ModelExpression;
import com.huawei.hwclouds.migration.oracle.model.OtherFunction;
import com.huawei.hwclouds.migration.oracle.model.RelationalExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Assign Statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AssignmentStatement.class)
public class AssignmentStatementUnParser implements UnParser<AssignmentStatement> {
    @Override
    public void unParse(AssignmentStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // This must run before the flag is read on the next line, because it is the step that sets
        // the flag. It changes the node itself.
        dealWithRowCount(sqlNode);
        if (sqlNode.isExistSqlRowCount()) {
            writer.append("GET DIAGNOSTICS ");
            // The target is written by its own unParse, so any space before "=" must come from
            // that output.
            sqlNode.getGeneralElement().unParse(writer, context);
            writer.append("= ").append("ROW_COUNT");
        } else {
            // The general element is preferred as target, and the bind variable is used only when
            // it is null, so one of the two must be set.
            if (sqlNode.getGeneralElement() != null) {
                sqlNode.getGeneralElement().unParse(writer, context);
            } else {
                sqlNode.getBindVariable().unParse(writer, context);
            }
            writer.append(":= ");
            sqlNode.getExpression().unParse(writer, context);
        }
    }

    private void dealWithRowCount(AssignmentStatement assignmentStatement) {
        // With no expression there is nothing to inspect, and the flag stays as it was.
        if (assignmentStatement.getExpression() != null) {
            Expression expression = assignmentStatement.getExpression();
            // Each level from logical down to relational expression is null-checked, so a shape
            // missing any level is left unflagged.
            if (expression.getLogicalExpression() != null
                    && expression.getLogicalExpression().getMultisetExpression() != null
                    && expression.getLogicalExpression().getMultisetExpression().getRelationalExpression() != null) {
                unParseRelationalExpression(assignmentStatement, expression);
            }
        }
    }

    private void unParseRelationalExpression(AssignmentStatement assignmentStatement, Expression expression) {
        RelationalExpression relationalExpression = expression.getLogicalExpression()
                .getMultisetExpression().getRelationalExpression();
        // The path continues through the compound expression and concatenation to the model
        // expression, and each step must be non-null.
        if (relationalExpression.getCompoundExpression() != null
                && relationalExpression.getCompoundExpression().getFConcatenation() != null
            && relationalExpression.getCompoundExpression().getFConcatenation().getModelExpression() != null) {
            ModelExpression modelExpression = relationalExpression.getCompoundExpression().getFConcatenation()
                    .getModelExpression();
            // Only a unary expression holding a standard function with an other-function part can
            // be SQL%ROWCOUNT.
            if (modelExpression.getUnaryExpression() != null
                    && modelExpression.getUnaryExpression().getStandardFunction() != null
                    && modelExpression.getUnaryExpression().getStandardFunction().getOtherFunction() != null) {
                OtherFunction otherFunction = modelExpression.getUnaryExpression()
                        .getStandardFunction().getOtherFunction();
                // Both comparisons ignore case, and the cursor value is matched with its percent
                // sign, so "sql" and "%rowcount" also match.
                if (otherFunction.getKeyWordName() != null
                        && otherFunction.getKeyWordName().equalsIgnoreCase("SQL")
                        && otherFunction.getCursorNameValue() != null
                        && otherFunction.getCursorNameValue().equalsIgnoreCase("%ROWCOUNT")) {
                    // The flag is only ever set to true here and never cleared, so a node flagged
                    // once stays flagged.
                    assignmentStatement.setExistSqlRowCount(true);
                }
            }
        }
    }
}
