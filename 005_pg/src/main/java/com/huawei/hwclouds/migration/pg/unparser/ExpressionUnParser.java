/*
 * Unparses an Expression by passing the writer and context straight to its logical expression,
 * adding no text of its own.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Expression.class)
public class ExpressionUnParser implements UnParser<Expression> {
    @Override
    public void unParse(Expression sqlNode, SqlWriter writer, UnParserContext context) {
        // No null check is made, so the logical expression must be set before this is called.
        sqlNode.getLogicalExpression().unParse(writer, context);
    }
}
