/*
 * Renders a loop node as a LOOP ... END LOOP block, with the body produced by the node's own
 * statement list. A node without a statement list produces no output at all.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.LoopStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * LoopStatementUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LoopStatement.class)
public class LoopStatementUnParser implements UnParser<LoopStatement> {
    @Override
    public void unParse(LoopStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // A null body skips the whole block, so not even the LOOP and END LOOP keywords are
        // written.
        if (sqlNode.getStatements() == null) {
            return;
        }
        writer.append("LOOP").newLine();
        sqlNode.getStatements().unParse(writer, context);
        // END LOOP follows the body output directly, with no newline added here.
        writer.append("END LOOP");
    }
}
