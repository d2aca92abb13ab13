/*
 * Writes an EXIT or CONTINUE style statement. The exit keyword comes first, followed by at most
 * one of a label, a WHEN condition, or WHEN NOT FOUND.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtExit;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtExit.class, dialect = SqlDialect.DWS)
public class StmtExitUnParser implements UnParser<StmtExit> {
    @Override
    public void unParse(StmtExit sqlNode, SqlWriter writer, UnParserContext context) {
        // The exit type is appended as text and carries the keyword itself.
        writer.append(sqlNode.getExitType());
        // The else-if chain writes only the first field that is set: a label wins over a
        // condition, and a condition wins over the not-found flag.
        if (sqlNode.getAnyIdentifier() != null) {
            writer.writeSpace().append(sqlNode.getAnyIdentifier());
        } else if (sqlNode.getOptExitCond() != null) {
            writer.writeSpace().append("WHEN").writeSpace();
            sqlNode.getOptExitCond().unParse(writer, context);
        } else if (sqlNode.isNotFound()) {
            writer.writeSpace().append("WHEN NOT FOUND");
        }
    }
}
