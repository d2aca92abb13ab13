/*
 * Writes a function used as a table source in one of two forms: a windowless function call,
 * optionally followed by WITH ORDINALITY, or a function application wrapped in TABLE(...).
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncTable;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncTable.class)
public class FuncTableUnParser implements UnParser<FuncTable> {
    @Override
    public void unParse(FuncTable sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getFuncExprWindowless() != null) {
            sqlNode.getFuncExprWindowless().unParse(writer, context);
            // The ordinality flag applies only to the windowless form and is ignored when the
            // TABLE(...) form is written.
            if (sqlNode.isWithOrdinality()) {
                writer.append(" WITH ORDINALITY");
            }
        } else if (sqlNode.getFuncApplicationTable() != null) {
            writer.append("TABLE(");
            sqlNode.getFuncApplicationTable().unParse(writer, context);
            writer.append(")");
        }
    }
}
