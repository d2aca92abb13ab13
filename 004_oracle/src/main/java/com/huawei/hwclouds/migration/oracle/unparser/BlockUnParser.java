/*
 * Writes a Block for the DWS dialect by passing each declaration and the body to their own
 * unParse, all sharing one writer and context.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Block;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes a nested PL/SQL block: DECLARE when it was written, the declarations one a line, then
 * the body.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Block.class)
public class BlockUnParser implements UnParser<Block> {
    @Override
    public void unParse(Block sqlNode, SqlWriter writer, UnParserContext context) {
        // Without DECLARE the declarations are still written; only the keyword and its line break
        // are skipped.
        if (sqlNode.isExistDeclare()) {
            writer.append("DECLARE").newLine();
        }
        for (DeclareSpec declareSpec : sqlNode.getDeclareSpecSqlNodeList().getNodes()) {
            declareSpec.unParse(writer, context);
            // Each declaration ends with a line break, so the body always starts on a fresh line
            // after them.
            writer.newLine();
        }
        // With no DECLARE and no declarations, the body is written at the writer's current
        // position.
        sqlNode.getBody().unParse(writer, context);
    }
}
