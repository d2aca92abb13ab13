/*
 * Writes a function reference for the SqlDialect.DWS unparser set, choosing one of three forms in
 * a fixed priority: a function name with parenthesised arguments, a bare type or function keyword,
 * or a column id followed by its indirection.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FunctionWithArgTypes;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes a function named with its argument types, e.g. "f(a integer, text)", or a bare name.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FunctionWithArgTypes.class)
public class FunctionWithArgTypesUnParser implements UnParser<FunctionWithArgTypes> {
    @Override
    public void unParse(FunctionWithArgTypes sqlNode, SqlWriter writer, UnParserContext context) {
        // Parentheses are always written in this branch, so a name whose argument list is absent
        // still prints as "f()".
        if (sqlNode.getFuncName() != null) {
            writer.append(sqlNode.getFuncName()).append("(");
            if (sqlNode.getFuncArgs() != null && sqlNode.getFuncArgs().isExistsFuncArgsList()) {
                sqlNode.getFuncArgs().getFuncArgSqlNodeList().unParse(writer, context);
            }
            writer.append(")");
        } else if (sqlNode.getTypeFuncNameKeyword() != null) {
            writer.append(sqlNode.getTypeFuncNameKeyword());
        } else {
            // For example, colId "s" with an indirection holding ".f" prints "s.f".
            writer.append(sqlNode.getColId());
            if (sqlNode.getIndirection() != null) {
                sqlNode.getIndirection().unParse(writer, context);
            }
        }
    }
}
