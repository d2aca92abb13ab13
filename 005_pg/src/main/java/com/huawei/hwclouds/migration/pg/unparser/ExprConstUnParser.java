/*
 * Writes a constant by appending each present part in a fixed order: interval keyword, type name,
 * base data type, a parenthesized integer, a function name, a string constant, the literal value
 * and a trailing interval qualifier. Only the literal value depends on the function context.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprConst;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprConst.class)
public class ExprConstUnParser implements UnParser<ExprConst> {
    @Override
    public void unParse(ExprConst sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getConstInterval() != null) {
            writer.append(sqlNode.getConstInterval()).writeSpace();
        }
        if (sqlNode.getConstTypeName() != null) {
            writer.append(sqlNode.getConstTypeName()).writeSpace();
        }
        if (sqlNode.getDataTypeBase() != null) {
            sqlNode.getDataTypeBase().unParse(writer, context);
        }
        if (sqlNode.getIConst() != null) {
            // The integer is wrapped in parentheses, so 10 becomes "(10)".
            writer.append("(").append(sqlNode.getIConst().toString()).append(")");
        }
        if (sqlNode.getFuncName() != null) {
            writer.append(sqlNode.getFuncName());
        }
        if (sqlNode.getSConst() != null) {
            sqlNode.getSConst().unParse(writer, context);
        }
        if (sqlNode.getConstValue() != null) {
            // 处理包含多个单引号的时间表达式
            if (context.getFuncName() != null && (context.getFuncName().equalsIgnoreCase("to_char"))) {
                if (sqlNode.getConstValue().contains("YYYY-MM-DD")) {
                    sqlNode.setConstValue(sqlNode.getConstValue().replace("''", "'"));
                }
            }
            writer.append(sqlNode.getConstValue()).writeSpace();
        }
        if (sqlNode.getOptInterval() != null) {
            // The space is written before the qualifier, not after it.
            writer.writeSpace().append(sqlNode.getOptInterval());
        }
    }
}
