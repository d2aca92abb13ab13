/*
 * Writes an ArrayExpr for the DWS dialect as a bracketed list, handing the contents to whichever
 * of two child lists the node carries and closing with a bracket plus a trailing space.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ArrayExpr;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * ArrayExprUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ArrayExpr.class)
public class ArrayExprUnParser implements UnParser<ArrayExpr> {
    @Override
    public void unParse(ArrayExpr sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("[");
        // The expression list wins when both are set; when both are null the output is just "[] ".
        if (sqlNode.getExprList() != null) {
            sqlNode.getExprList().unParse(writer, context);
        } else if (sqlNode.getArrayExprSqlNodeList() != null) {
            sqlNode.getArrayExprSqlNodeList().unParse(writer, context);
        }
        writer.append("] ");
    }
}
