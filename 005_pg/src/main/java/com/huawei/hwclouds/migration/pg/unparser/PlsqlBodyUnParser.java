/*
 * Writes a procedural body as a dollar-quoted block: AS $$, an optional DECLARE section with one
 * declaration per line, the function body, then a closing semicolon and $$. Each nested node
 * writes itself into the same writer through its own unParse call.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.PlsqlBody;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * 转换PlSqlBody信息
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PlsqlBody.class)
public class PlsqlBodyUnParser implements UnParser<PlsqlBody> {
    @Override
    public void unParse(PlsqlBody sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" AS $$").newLine();
        if (sqlNode.getDeclStmtList() != null) {
            writer.append("DECLARE").newLine();
            for (int i = 0; i < sqlNode.getDeclStmtList().size(); i++) {
                sqlNode.getDeclStmtList().get(i).unParse(writer, context);
                writer.newLine();
            }
        } else {
            // With no declaration list, DECLARE is still written when the node records an empty
            // declaration section, so an explicit but empty DECLARE is kept.
            if (sqlNode.isDeclEmpty()) {
                writer.append("DECLARE").newLine();
            }
        }
        sqlNode.getFunctionBody().unParse(writer, context);
        writer.append(";").newLine().append("$$");
    }
}
