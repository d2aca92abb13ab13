/*
 * Writes a logical expression, optionally prefixed with NOT, either as one wrapped expression or
 * as two operands joined by an operator.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.LogicalExpression;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * LogicalExpression转SQL
 *
  */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LogicalExpression.class)
public class LogicalExpressionUnParser implements UnParser<LogicalExpression> {
    @Override
    public void unParse(LogicalExpression sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isNot()) {
            writer.append("NOT ");
        }
        // A non-null inner expression takes precedence, and the operand list and operator are then
        // ignored.
        if (sqlNode.getExprIsNot() != null) {
            sqlNode.getExprIsNot().unParse(writer, context);
        } else {
            // In the binary form only the elements at index 0 and 1 are written, with the operator
            // between single spaces, as in a AND b.
            sqlNode.getLogicalExpressionList().get(0).unParse(writer, context);
            writer.writeSpace().append(sqlNode.getExprLogicOperator()).writeSpace();
            sqlNode.getLogicalExpressionList().get(1).unParse(writer, context);
        }
    }
}
