/*
 * Writes a DWS RAISE statement from a StmtRaise node. It emits the level, an optional SQLSTATE
 * keyword, a string constant and/or identifier, and an optional parameter list introduced by a
 * comma and rendered by that list node.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtRaise;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StmtRaise.class)
public class StmtRaiseUnParser implements UnParser<StmtRaise> {
    @Override
    public void unParse(StmtRaise sqlNode, SqlWriter writer, UnParserContext context) {
        // The level text is appended verbatim and a space always follows it, so the message or
        // SQLSTATE starts right after.
        writer.append("RAISE ").append(sqlNode.getOptStmtRaiseLevel()).writeSpace();
        if (sqlNode.isSqlstate()) {
            writer.append("SQLSTATE ");
        }
        // The constant and the identifier are not exclusive here: if both are set they are written
        // back to back with no separator.
        if (sqlNode.getSConst() != null) {
            writer.append(sqlNode.getSConst());
        }
        if (sqlNode.getIdentifier() != null) {
            writer.append(sqlNode.getIdentifier());
        }
        if (sqlNode.getOptRaiseList() != null) {
            // The comma goes directly after the message with no space before it; the list node
            // renders the items that follow.
            writer.append(",");
            sqlNode.getOptRaiseList().unParse(writer, context);
        }
    }
}
