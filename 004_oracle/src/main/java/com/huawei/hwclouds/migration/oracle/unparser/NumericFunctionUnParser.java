/*
 * Writes a numeric function call. The stored function name is mapped through the standard function
 * unparser's name conversion, the argument goes in parentheses with an optional leading keyword,
 * and an optional OVER clause comes after the closing parenthesis.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.NumericFunction;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = NumericFunction.class)
public class NumericFunctionUnParser implements UnParser<NumericFunction> {
    @Override
    public void unParse(NumericFunction sqlNode, SqlWriter writer, UnParserContext context) {
        String functionName = StandardFunctionUnParser.convertFunctionName(sqlNode.getNumericFunctionName(), writer);
        writer.writeSpace().append(functionName).append("(");
        // The keyword, when present, goes right after the opening parenthesis and before the
        // argument, followed by one space.
        if (sqlNode.getNumParameterKeyword() != null) {
            writer.append(sqlNode.getNumParameterKeyword()).writeSpace(1);
        }

        sqlNode.getFunctionArgument().unParse(writer, context);
        writer.append(") ");
        // The OVER clause follows the closing parenthesis and its trailing space, and it is
        // omitted when null.
        if (sqlNode.getOverClause() != null) {
            sqlNode.getOverClause().unParse(writer, context);
        }

    }
}
