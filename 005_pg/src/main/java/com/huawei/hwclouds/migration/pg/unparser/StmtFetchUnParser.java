/*
 * Writes a FETCH statement in a fixed order: direction keyword, ALL or a count expression, the
 * FROM or IN word, the cursor name, and an optional INTO target list.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtFetch;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtFetch.class, dialect = SqlDialect.DWS)
public class StmtFetchUnParser implements UnParser<StmtFetch> {
    @Override
    public void unParse(StmtFetch sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("FETCH");

        if (sqlNode.getDirectionType() != null) {
            writer.writeSpace().append(sqlNode.getDirectionType());
        }

        // When ALL is set it wins, and any direction expression is ignored.
        if (sqlNode.isDirectionAll()) {
            writer.writeSpace().append("ALL");
        } else if (sqlNode.getDirectionExpression() != null) {
            writer.writeSpace();
            sqlNode.getDirectionExpression().unParse(writer, context);
        }

        // The cursor-from text is written before the cursor only when present, so FETCH NEXT c is
        // also valid output.
        if (sqlNode.getCursorFrom() != null) {
            writer.writeSpace().append(sqlNode.getCursorFrom());
        }

        // The cursor variable is always written, whatever the fields before it were.
        writer.writeSpace().append(sqlNode.getCursorVariable());

        // The INTO keyword is written here, followed by the target list.
        if (sqlNode.getIntoTargetList() != null) {
            writer.writeSpace().append("INTO").writeSpace();
            sqlNode.getIntoTargetList().unParse(writer, context);
        }
    }
}
