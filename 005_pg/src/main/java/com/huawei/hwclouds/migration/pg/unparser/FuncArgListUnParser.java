/*
 * Writes a function's argument list by unparsing each argument node in order and placing the
 * stored comma text between neighbours.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncArgList;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncArgList.class)
public class FuncArgListUnParser implements UnParser<FuncArgList> {
    @Override
    public void unParse(FuncArgList sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getFuncArgExpr() != null) {
            for (int i = 0; i < sqlNode.getFuncArgExpr().getNodes().size(); i++) {
                sqlNode.getFuncArgExpr().getNodes().get(i).unParse(writer, context);
                // No separator follows the last argument, so three arguments get two commas. If
                // the comma text is null, the arguments are written back to back with nothing
                // between them.
                if (i != sqlNode.getFuncArgExpr().getNodes().size() - 1 && sqlNode.getComma() != null) {
                    writer.append(sqlNode.getComma());
                }
            }
        }
    }
}
