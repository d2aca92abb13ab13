/*
 * Renders a general expression by handing it to whichever child is set, checked in the order NOT,
 * logical, IS and then predicate. Each of the first three returns early, so only one child is
 * written; if none is set, no output is produced.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlExpression.class)
public class SqlExpressionUnParser implements UnParser<SqlExpression> {

    @Override
    public void unparse(SqlExpression sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSqlNotExpression() != null) {
            sqlNode.getSqlNotExpression().unparse(writer, context);
            return;
        }

        if (sqlNode.getSqlLogicalExpression() != null) {
            sqlNode.getSqlLogicalExpression().unparse(writer, context);
            return;
        }

        if (sqlNode.getSqlIsExpression() != null) {
            sqlNode.getSqlIsExpression().unparse(writer, context);
            return;
        }

        if (sqlNode.getSqlPredicateExpression() != null) {
            sqlNode.getSqlPredicateExpression().unparse(writer, context);
        }

    }
}
