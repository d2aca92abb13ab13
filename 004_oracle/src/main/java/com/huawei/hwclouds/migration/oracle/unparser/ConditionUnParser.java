/*
 * Writes a condition node by handing its wrapped expression the same writer and context, so the
 * expression writes its own text. When the condition holds no expression, nothing at all is
 * appended and the output stays unchanged.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Condition;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Condition UnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Condition.class)
public class ConditionUnParser implements UnParser<Condition> {
    @Override
    public void unParse(Condition sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getExpression() != null) {
            sqlNode.getExpression().unParse(writer, context);
        }
    }
}
