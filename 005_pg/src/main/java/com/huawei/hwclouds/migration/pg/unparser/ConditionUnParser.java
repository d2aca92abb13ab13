/*
 * Writes a condition for the DWS dialect in one of two shapes. One is an optional NOT before a
 * wrapped expression, with optional custom condition text on a new line. The other is a binary
 * form of left operand, operator and right operand separated by spaces.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Condition;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * ConditionUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Condition.class)
public class ConditionUnParser implements UnParser<Condition> {
    @Override
    public void unParse(Condition sqlNode, SqlWriter writer, UnParserContext context) {
        // The wrapped expression decides the shape; when it is null the binary form is used, so
        // both operands must then be set.
        if (sqlNode.getExprIsNot() != null) {
            // 特殊条件输出
            if (sqlNode.isNot()) {
                writer.append("NOT").writeSpace();
            }
            sqlNode.getExprIsNot().unParse(writer, context);
            if (sqlNode.getCustomCondition() != null) {
                writer.newLine().append(sqlNode.getCustomCondition());
            }
        } else {
            // 通用条件输出
            sqlNode.getPreCondition().unParse(writer, context);
            writer.writeSpace().append(sqlNode.getConditionOperator()).writeSpace();
            sqlNode.getPostCondition().unParse(writer, context);
        }
    }
}
