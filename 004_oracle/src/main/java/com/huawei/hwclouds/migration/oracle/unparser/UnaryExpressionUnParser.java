/*
 * Writes a unary expression by taking the first non-null alternative of the grammar rule in the
 * class comment. That is either an operator followed by its operand, or a standard function, atom,
 * case statement or quantified expression, each unparsed by its own node. When every alternative
 * is null, nothing is written.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.UnaryExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * unary_expression:
 * unary_operator unary_expression
 * | standard_function
 * | atom
 * | case_statement
 * | quantified_expression
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = UnaryExpression.class)
public class UnaryExpressionUnParser implements UnParser<UnaryExpression> {
    @Override
    public void unParse(UnaryExpression sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getUnaryOperator() != null) {
            // No space is added here between the operator and the operand that follows it.
            writer.append(sqlNode.getUnaryOperator());
            sqlNode.getUnaryExpression().unParse(writer, context);
        } else if (sqlNode.getStandardFunction() != null) {
            sqlNode.getStandardFunction().unParse(writer, context);
        } else if (sqlNode.getAtom() != null) {
            sqlNode.getAtom().unParse(writer, context);
        } else if (sqlNode.getCaseStatement() != null) {
            sqlNode.getCaseStatement().unParse(writer, context);
        } else if (sqlNode.getQuantifiedExpression() != null) {
            sqlNode.getQuantifiedExpression().unParse(writer, context);
        }
    }
}
