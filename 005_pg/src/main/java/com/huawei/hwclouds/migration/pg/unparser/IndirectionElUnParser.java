/*
 * Writes one indirection element for SqlDialect.DWS: either a dotted name, or a bracketed
 * subscript or slice whose bounds are optional.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.IndirectionEl;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes one element of an indirection: ".name" or ".*", a subscript "[i]" or a slice "[i:j]".
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IndirectionEl.class)
public class IndirectionElUnParser implements UnParser<IndirectionEl> {
    @Override
    public void unParse(IndirectionEl sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getDotName() != null) {
            writer.append(".").append(sqlNode.getDotName());
            // The early return keeps a dotted name from getting brackets.
            return;
        }
        writer.append("[");
        if (sqlNode.getFExpression() != null) {
            sqlNode.getFExpression().unParse(writer, context);
        }
        // Without the colon only the first expression is written, as in "[i]". With it, either
        // bound may be missing: first and colon only gives "[2:]", while colon and second only
        // gives "[:5]".
        if (sqlNode.isExistsColon()) {
            writer.append(":");
            if (sqlNode.getSExpression() != null) {
                sqlNode.getSExpression().unParse(writer, context);
            }
        }
        writer.append("]");
    }
}
