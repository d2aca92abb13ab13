package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes one statement of a PL/SQL statement list on its own line: its label, the statement and,
 * unless the statement dropped it or is a nested block, the semicolon.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SeqOfStatement.class)
public class SeqOfStatementUnParser implements UnParser<SeqOfStatement> {
    @Override
    public void unParse(SeqOfStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The label comes before the statement on the same line, followed by a space.
        if (sqlNode.getLabelDeclaration() != null) {
            writer.append(sqlNode.getLabelDeclaration()).writeSpace(1);
        }
        if (sqlNode.getStatement() != null) {
            sqlNode.getStatement().unParse(writer, context);
            // A nested block or body writes its own END; after its statements.
            boolean block = sqlNode.getStatement().getBody() != null || sqlNode.getStatement().getBlock() != null;
            // The semicolon is written only when the source had one and the statement is not a
            // block.
            if (sqlNode.isExistSemicolon() && !block) {
                writer.sqlEnd();
            }
        }
        // The line break is written even with no statement, so a lone label gets its own line.
        writer.newLine();
    }
}
