/*
 * Writes a PL loop as LOOP, then each body statement followed by a statement terminator and a line
 * break, then END LOOP with an optional label.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.LoopBody;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * LoopBody输出
 *
  */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LoopBody.class)
public class LoopBodyUnParser implements UnParser<LoopBody> {
    @Override
    public void unParse(LoopBody sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("LOOP ");

        // Every statement, the last included, gets its own terminator and line break, so with a
        // non-empty list END LOOP starts on a fresh line; an empty list yields LOOP END LOOP.
        for (int i = 0; i < sqlNode.getProcStmtList().size(); i++) {
            sqlNode.getProcStmtList().get(i).unParse(writer, context);
            writer.sqlEnd().newLine();
        }

        writer.append("END LOOP");

        // A loop label is written after END LOOP, as "END LOOP label".
        if (sqlNode.getAnyIdentifier() != null) {
            writer.writeSpace().append(sqlNode.getAnyIdentifier());
        }
    }
}
