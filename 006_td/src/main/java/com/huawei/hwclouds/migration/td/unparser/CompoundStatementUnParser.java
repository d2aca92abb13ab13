/*
 * Renders a compound block for DWS: local and cursor declarations first, each closed with sqlEnd
 * and a new line, then BEGIN, the condition handlers, the body statements in the same way, and
 * END.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CompoundStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CompoundStatementUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CompoundStatement.class)
public class CompoundStatementUnParser implements UnParser<CompoundStatement> {

    @Override
    public void unParse(CompoundStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // Declarations are written before BEGIN, outside the block body; each of the four lists
        // may be null and is then skipped without output.
        if (sqlNode.getLocalDeclarationList() != null) {
            sqlNode.getLocalDeclarationList().forEach(localDeclaration -> {
                localDeclaration.unParse(writer, context);
                writer.sqlEnd().newLine();
            });
        }
        if (sqlNode.getCursorDeclarationList() != null) {
            sqlNode.getCursorDeclarationList().forEach(cursorDeclaration -> {
                cursorDeclaration.unParse(writer, context);
                writer.sqlEnd().newLine();
            });
        }
        writer.append("BEGIN").newLine();
        // Handlers come right after BEGIN and before any body statement, each closed like a
        // statement with sqlEnd and a new line.
        if (sqlNode.getConditionHandlerList() != null) {
            sqlNode.getConditionHandlerList().forEach(conditionHandler -> {
                conditionHandler.unParse(writer, context);
                writer.sqlEnd().newLine();
            });
        }
        if (sqlNode.getStatementList() != null) {
            sqlNode.getStatementList().forEach(statement -> {
                statement.unParse(writer, context);
                writer.sqlEnd().newLine();
            });
        }
        // END gets no sqlEnd here, so what follows the block is left to the caller, such as
        // CreateProcedureUnParser, which writes the block directly after AS.
        writer.append("END");
    }
}
