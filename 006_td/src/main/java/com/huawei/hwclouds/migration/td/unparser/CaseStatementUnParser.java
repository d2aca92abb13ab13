/*
 * Writes a procedural CASE statement for DWS. Unlike the expression form, each WHEN clause and the
 * ELSE branch end with a line break, so the statements they hold sit on separate lines before END.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CaseStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CaseStatementUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CaseStatement.class)
public class CaseStatementUnParser implements UnParser<CaseStatement> {
    @Override
    public void unParse(CaseStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CASE").writeSpace();
        if (sqlNode.getCaseExpression() != null) {
            sqlNode.getCaseExpression().unParse(writer, context);
            writer.writeSpace();
        }
        // The WHEN clause list is used without a null check, so every CaseStatement given here
        // must carry one, even if it is empty.
        sqlNode.getWhenOperandClauseList().forEach(whenOperandClause -> {
            whenOperandClause.unParse(writer, context);
            writer.newLine();
        });
        if (sqlNode.getElseStatements() != null) {
            writer.append("ELSE").writeSpace();
            // The ELSE branch is one node holding its statements, unparsed once right after the
            // keyword.
            sqlNode.getElseStatements().unParse(writer, context);
            writer.newLine();
        }
        writer.append("END");
    }
}
