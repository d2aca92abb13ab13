/*
 * Writes a PL/pgSQL FOR loop. The output is an optional <<label>>, then a header naming the loop
 * variables, then exactly one of three kinds of source, then a newline and the loop body. The
 * header is written only when a for-control is present. Its source is an integer range when both
 * bounds are set, otherwise a query, otherwise dynamic execute pieces with optional USING
 * arguments.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtFor;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtFor.class, dialect = SqlDialect.DWS)
public class StmtForUnParser implements UnParser<StmtFor> {

    @Override
    public void unParse(StmtFor sqlNode, SqlWriter writer, UnParserContext context) {
        // The label is wrapped in << >> and followed by a space, ahead of FOR.
        if (sqlNode.getAnyIdentifier() != null) {
            writer.append("<<").append(sqlNode.getAnyIdentifier()).append(">> ");
        }

        // Without a for-control no header or newline is written, and only the body is output.
        if (sqlNode.getForControl() != null) {
            writer.append("FOR ");
            sqlNode.getForControl().getAnyNameList().unParse(writer, context);
            writer.writeSpace().append("IN ");

            // The execute text, when present, is written after IN and before whichever source
            // follows.
            if (sqlNode.getForControl().getExecute() != null) {
                writer.append(sqlNode.getForControl().getExecute()).writeSpace();
            }

            // A range needs both bounds; if either is null the query and dynamic branches are
            // tried instead.
            if (sqlNode.getForControl().getInitialValue() != null && sqlNode.getForControl().getFinalValue() != null) {
                // REVERSE comes before the range, as PL/pgSQL takes it; BY follows the range.
                if (sqlNode.getForControl().isReverse()) {
                    writer.append("REVERSE").writeSpace();
                }
                sqlNode.getForControl().getInitialValue().unParse(writer, context);
                // The bounds are separated by " .. ": variable i, bounds 1 and 10, and step 2 give
                // FOR i IN 1 .. 10 BY 2. With REVERSE set it becomes FOR i IN REVERSE 1 .. 10 BY
                // 2.
                writer.writeSpace().append("..").writeSpace();
                sqlNode.getForControl().getFinalValue().unParse(writer, context);

                if (sqlNode.getForControl().getFotStep() != null) {
                    writer.writeSpace().append("BY").writeSpace();
                    sqlNode.getForControl().getFotStep().unParse(writer, context);
                }
            } else if (sqlNode.getForControl().getSelectStmt() != null) {
                sqlNode.getForControl().getSelectStmt().unParse(writer, context);
            } else if (sqlNode.getForControl().getExecuteExpressionList() != null) {
                // Dynamic pieces are joined with || and no surrounding spaces, unlike the EXECUTE
                // writer.
                for (int i = 0; i < sqlNode.getForControl().getExecuteExpressionList().size(); i++) {
                    sqlNode.getForControl().getExecuteExpressionList().get(i).unParse(writer, context);
                    if (i != sqlNode.getForControl().getExecuteExpressionList().size() - 1) {
                        writer.append("||");
                    }
                }
                // USING is written only for the dynamic source, with its arguments separated by ",
                // ".
                if (sqlNode.getForControl().getExecuteUsingExpressionList() != null) {
                    writer.append("USING ");
                    for (int i = 0; i < sqlNode.getForControl().getExecuteUsingExpressionList().size(); i++) {
                        sqlNode.getForControl().getExecuteUsingExpressionList().get(i)
                                .unParse(writer, context);
                        if (i != sqlNode.getForControl().getExecuteUsingExpressionList().size() - 1) {
                            writer.append(", ");
                        }
                    }
                }
            }

            // The newline ends the header, so the body starts on its own line.
            writer.newLine();
        }

        // The body is written whether or not a header was written.
        if (sqlNode.getLoopBody() != null) {
            sqlNode.getLoopBody().unParse(writer, context);
        }
    }
}
