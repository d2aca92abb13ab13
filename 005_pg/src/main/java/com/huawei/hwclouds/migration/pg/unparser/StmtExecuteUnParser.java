/*
 * Writes a dynamic EXECUTE statement. The keyword and optional IMMEDIATE come first, then the
 * command string built from concatenated expressions (optionally in parentheses), then the
 * optional INTO and USING clauses.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtExecute;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtExecute.class, dialect = SqlDialect.DWS)
public class StmtExecuteUnParser implements UnParser<StmtExecute> {
    @Override
    public void unParse(StmtExecute sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("EXECUTE").writeSpace();

        if (sqlNode.isImmediate()) {
            writer.append("IMMEDIATE").writeSpace();
        }

        // The opening and closing parentheses are checked separately against the same flag, so
        // they always come as a pair.
        if (sqlNode.isWithParen()) {
            writer.append("(");
        }

        // Pieces are joined with " || ": the pieces 'SELECT ' and v give 'SELECT ' || v. An empty
        // list writes nothing between the keyword and what follows.
        int expressionListSize = sqlNode.getExpressionList().size();
        for (int i = 0; i < expressionListSize; i++) {
            sqlNode.getExpressionList().get(i).unParse(writer, context);
            if (i != expressionListSize - 1) {
                writer.append(" || ");
            }
        }

        if (sqlNode.isWithParen()) {
            writer.append(")");
        }

        // The INTO clause writer gets one leading space here and writes its own keyword.
        if (sqlNode.getIntoClause() != null) {
            writer.writeSpace();
            sqlNode.getIntoClause().unParse(writer, context);
        }
        // The USING arguments are held as the list of a DELETE's USING and written as it is.
        if (sqlNode.getUsingClause() != null) {
            writer.append(" USING ");
            sqlNode.getUsingClause().getFromList().unParse(writer, context);
        }
    }
}
