/*
 * Writes CLOSE followed by the cursor variable name.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtClose;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtClose.class, dialect = SqlDialect.DWS)
public class StmtCloseUnParser implements UnParser<StmtClose> {
    @Override
    public void unParse(StmtClose sqlNode, SqlWriter writer, UnParserContext context) {
        // The cursor variable is appended as plain text, not unparsed as a node.
        writer.append("CLOSE").writeSpace().append(sqlNode.getCursorVariable());
    }
}
