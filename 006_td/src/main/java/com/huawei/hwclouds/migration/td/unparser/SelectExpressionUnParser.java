/*
 * Renders a select expression by handing the work to its select statement. An expression without a
 * statement writes nothing.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.SelectExpression;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * SelectExpressionUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectExpression.class)
public class SelectExpressionUnParser implements UnParser<SelectExpression> {
    @Override
    public void unParse(SelectExpression sqlNode, SqlWriter writer, UnParserContext context) {
        // The null check lets an empty select expression pass through silently instead of failing.
        // Any text around the expression, such as parentheses, comes from the caller.
        if (sqlNode.getSelectStatement() != null) {
            sqlNode.getSelectStatement().unParse(writer, context);
        }
    }
}
