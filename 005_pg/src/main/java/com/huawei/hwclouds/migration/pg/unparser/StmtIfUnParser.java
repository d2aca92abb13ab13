/*
 * Writes an IF block. The condition is followed by THEN on its own line, and each branch's
 * statements come one per line. ELSIF branches pair conditions with statement lists by index, and
 * an optional ELSE precedes the closing END IF.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtIf;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtIf.class, dialect = SqlDialect.DWS)
public class StmtIfUnParser implements UnParser<StmtIf> {
    @Override
    public void unParse(StmtIf sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("IF ");
        sqlNode.getExprUntilThen().unParse(writer, context);
        writer.newLine().append("THEN").newLine();

        // Each branch statement is terminated here by sqlEnd and followed by a newline, because
        // the statements are not written through the root writer.
        sqlNode.getProcStmtList().forEach(procStmt -> {
            procStmt.unParse(writer, context);
            writer.sqlEnd().newLine();
        });

        if (sqlNode.getElseIfExpr() != null) {
            // The ELSIF conditions and statement lists are matched by position, so the statement
            // list must have at least as many entries as there are conditions.
            for (int i = 0; i < sqlNode.getElseIfExpr().size(); i++) {
                writer.append("ELSIF ");
                sqlNode.getElseIfExpr().get(i).unParse(writer, context);
                writer.newLine().append("THEN").newLine();
                sqlNode.getElseIfProcStmtList().get(i).forEach(procStmt -> {
                    procStmt.unParse(writer, context);
                    writer.sqlEnd().newLine();
                });
            }
        }

        // ELSE is written whenever its list is non-null, so an empty list gives a bare ELSE line.
        if (sqlNode.getElseProcStmtList() != null) {
            writer.append("ELSE").newLine();
            sqlNode.getElseProcStmtList().forEach(procStmt -> {
                procStmt.unParse(writer, context);
                writer.sqlEnd().newLine();
            });
        }

        // No terminator follows END IF; an enclosing writer, such as these branch loops or the
        // root writer, adds it.
        writer.append("END IF");
    }
}
