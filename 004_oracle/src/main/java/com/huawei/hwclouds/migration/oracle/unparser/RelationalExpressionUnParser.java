/*
 * Writes a comparison: either a compound expression on its own, or the left operand, the operator
 * and the right operand.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.RelationalExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RelationalExpression.class)
public class RelationalExpressionUnParser implements UnParser<RelationalExpression> {
    @Override
    public void unParse(RelationalExpression sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getCompoundExpression() != null) {
            sqlNode.getCompoundExpression().unParse(writer, context);
        } else {
            sqlNode.getFRelationalExpression().unParse(writer, context);
            // While a scalar subquery's WHERE is only scanned for columns into a scratch writer,
            // the operator is left out.
            if (!context.isScalarInWhereClause()) {
                writer.append(sqlNode.getRelationalOperator()).writeSpace(1);
            }
            // The context table name comes from the first FROM item of a query block. When it is
            // USER_TABLES, the right operand is lowered, so TABLE_NAME = 'EMP' becomes TABLE_NAME
            // = LOWER('EMP'), alongside the rename of USER_TABLES to PG_TABLES.
            if (context.getTableName() != null && context.getTableName().equalsIgnoreCase("USER_TABLES")) {
                writer.append("LOWER(");
                sqlNode.getSRelationalExpression().unParse(writer, context);
                writer.append(")");
            } else {
                sqlNode.getSRelationalExpression().unParse(writer, context);
            }
        }
    }
}
