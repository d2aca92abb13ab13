/*
 * Writes a PL/SQL IF statement: IF with its condition, THEN with its statements, each ELSIF part
 * in order with its own condition and statements, an optional ELSE with its statements, and END
 * IF. Statements are written back to back with nothing added between them. The ELSIF list and the
 * ELSE part may each be null, but the main condition and statement list are read on every path.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ElsifPart;
import com.huawei.hwclouds.migration.oracle.model.IfStatement;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * If语句分析器
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IfStatement.class)
public class IfStatementUnParser implements UnParser<IfStatement> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(IfStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("IF ");
        sqlNode.getCondition().unParse(writer, context);
        // No space is added after the condition, so THEN relies on the condition's own output
        // ending in a space, as name parts and constants do.
        writer.append("THEN ");
        for (int i = 0; i < sqlNode.getSeqOfStatements().getNodes().size(); i++) {
            sqlNode.getSeqOfStatements().getNodes().get(i).unParse(writer, context);
        }
        if (sqlNode.getElsifPartSqlNodeList() != null) {
            for (int i = 0; i < sqlNode.getElsifPartSqlNodeList().getNodes().size(); i++) {
                ElsifPart elsifPart = sqlNode.getElsifPartSqlNodeList().getNodes().get(i);
                writer.append("ELSIF ");
                elsifPart.getCondition().unParse(writer, context);
                writer.append("THEN ");
                for (int j = 0; j < elsifPart.getSeqOfStatements().getNodes().size(); j++) {
                    elsifPart.getSeqOfStatements().getNodes().get(j).unParse(writer, context);
                }
            }
        }
        if (sqlNode.getElsePart() != null) {
            // The ELSE part is a list of statement sequences, each unparsed in order.
            writer.append("ELSE ");
            SqlNodeList<SeqOfStatement> elsePart = sqlNode.getElsePart();
            for (int i = 0; i < elsePart.getNodes().size(); i++) {
                elsePart.getNodes().get(i).unParse(writer, context);
            }
        }
        writer.append("END IF ");
    }
}
