/*
 * Writes a built-in function for DWS as its name and, only when the node records brackets, a
 * parenthesised optional fractional precision.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.BuiltInFunction;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * BuiltInFunctionUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = BuiltInFunction.class)
public class BuiltInFunctionUnParser implements UnParser<BuiltInFunction> {

    @Override
    public void unParse(BuiltInFunction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getFunctionName());
        // Without brackets only the bare name is written, so a node with isBrackets false never
        // gets "()".
        if (sqlNode.isBrackets()) {
            writer.append("(");
            // A null precision still yields "()", so a bracketed function with no argument prints
            // as its name followed by empty parentheses.
            if (sqlNode.getFractionalPrecision() != null) {
                sqlNode.getFractionalPrecision().unParse(writer, context);
            }
            writer.append(")");
        }
    }
}
