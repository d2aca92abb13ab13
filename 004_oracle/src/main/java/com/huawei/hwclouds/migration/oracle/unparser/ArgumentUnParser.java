/*
 * Writes a function argument by appending each of its optional parts that is non-null, in a fixed
 * order: name, expression, standard function, quoted string, table element.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Argument Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Argument.class)
public class ArgumentUnParser implements UnParser<Argument> {
    @Override
    public void unParse(Argument sqlNode, SqlWriter writer, UnParserContext context) {
        // Every part that is set is written, so an argument with both a name and an expression
        // gives the name, a space, then the expression.
        if (sqlNode.getIdentifier() != null) {
            // The name is written through toString, not through unParse like the other node parts.
            writer.append(sqlNode.getIdentifier().toString()).writeSpace(1);
        }
        if (sqlNode.getExpression() != null) {
            sqlNode.getExpression().unParse(writer, context);
        }
        if (sqlNode.getStandardFunction() != null) {
            sqlNode.getStandardFunction().unParse(writer, context);
        }
        if (sqlNode.getQuotedString() != null) {
            // The quoted string is appended as stored, with a trailing space.
            writer.append(sqlNode.getQuotedString()).writeSpace(1);
        }
        if (sqlNode.getTableElement() != null) {
            sqlNode.getTableElement().unParse(writer, context);
        }
    }
}
