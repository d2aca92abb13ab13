/*
 * Writes a DWS WHILE loop: an optional label prefix, the WHILE keyword, the condition, and the
 * loop body, separated by single spaces.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtWhile;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StmtWhile.class)
public class StmtWhileUnParser implements UnParser<StmtWhile> {
    @Override
    public void unParse(StmtWhile sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getLabelDecl() != null) {
            // For example, the label loop1 produces "<<loop1>> " ahead of WHILE.
            writer.append("<<").append(sqlNode.getLabelDecl()).append(">>").writeSpace();
        }
        writer.append("WHILE").writeSpace();
        // The condition and the loop body must both be non-null; unlike the label, they are not
        // checked before unParse is called.
        sqlNode.getExprUntilLoop().unParse(writer, context);
        writer.writeSpace();
        sqlNode.getLoopBody().unParse(writer, context);
    }
}
