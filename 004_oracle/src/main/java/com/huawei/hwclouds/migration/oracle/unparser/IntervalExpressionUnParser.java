/*
 * Writes an interval type qualifier for DWS: DAY TO SECOND when the interval type is DAY in any
 * case, otherwise YEAR TO MONTH. Each field may carry a precision expression, which its own
 * unparser writes inside parentheses.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.IntervalExpression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IntervalExpression.class)
public class IntervalExpressionUnParser implements UnParser<IntervalExpression> {
    @Override
    public void unParse(IntervalExpression sqlNode, SqlWriter writer, UnParserContext context) {
        // Any type other than DAY, including unexpected text, takes the YEAR branch. A null type
        // throws a NullPointerException here.
        if (sqlNode.getIntervalType().equalsIgnoreCase("DAY")) {
            writer.append("DAY").writeSpace(1);
            if (sqlNode.getFConcatenation() != null) {
                writer.append("( ");
                sqlNode.getFConcatenation().unParse(writer, context);
                writer.append(")");
            }
            // TO SECOND follows the closing parenthesis directly, so any space between them must
            // come from the child expression's own output.
            writer.append("TO SECOND").writeSpace(1);
            if (sqlNode.getSConcatenation() != null) {
                writer.append("( ");
                sqlNode.getSConcatenation().unParse(writer, context);
                writer.append(")");
            }
        } else {
            writer.append("YEAR").writeSpace(1);
            if (sqlNode.getFConcatenation() != null) {
                writer.append("( ");
                sqlNode.getFConcatenation().unParse(writer, context);
                writer.append(")");
            }
            // The YEAR branch writes no second precision, so the second expression is ignored even
            // when it is set.
            writer.append("TO MONTH").writeSpace(1);
        }
    }
}
