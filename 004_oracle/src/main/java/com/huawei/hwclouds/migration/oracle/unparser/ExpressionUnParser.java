/*
 * Renders an expression node either as a logical expression or as a CURSOR ( ... ) wrapper,
 * recursing into child nodes with the shared writer and context. A logical expression has one of
 * two shapes. It is either binary (first operand, operator, second operand) or an optionally
 * negated multiset expression followed by its logical operations in order. Context flags for
 * select-list and scalar WHERE handling decide whether the binary operator is written.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.LogicalExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.Locale;

/**
 * Expression
 *
 * Expression sql  unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Expression.class)
public class ExpressionUnParser implements UnParser<Expression> {
    @Override
    public void unParse(Expression sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getLogicalExpression() != null) {
            LogicalExpression logicalExpression = sqlNode.getLogicalExpression();
            // A non-null first operand marks the binary form, and the second operand is then
            // unparsed without its own null check.
            if (logicalExpression.getFLogicalExpression() != null) {
                logicalExpression.getFLogicalExpression().unParse(writer, context);
                // The operator is left out only when the select-list child count is non-zero and
                // scalar-in-WHERE mode is on. With count 0 and operator "and", the output is
                // "<first> AND <second>".
                if (context.getSelectListChildCount() == 0 || !context.isScalarInWhereClause()) {
                    writer.append(logicalExpression.getOperator().toUpperCase(Locale.ROOT)).writeSpace(1);
                }
                logicalExpression.getSLogicalExpression().unParse(writer, context);
            } else {
                if (logicalExpression.isExistNot()) {
                    writer.append("NOT").writeSpace(1);
                }
                logicalExpression.getMultisetExpression().unParse(writer, context);
                // logical_operation
                if (sqlNode.getLogicalExpression().getLogicalOperationList() != null) {
                    for (int i = 0; i < logicalExpression.getLogicalOperationList().size(); i++) {
                        logicalExpression.getLogicalOperationList().get(i).unParse(writer, context);
                    }
                }
            }
        } else if (sqlNode.getCursorExpression() != null) {
            // When the node has neither a logical nor a cursor expression, nothing is written.
            writer.append("CURSOR (").writeSpace(1);
            sqlNode.getCursorExpression().unParse(writer, context);
            writer.append(")").writeSpace(1);
        }
    }
}
