/*
 * Writes GET DIAGNOSTICS with an optional EXCEPTION <number> part, then the assignment list
 * rendered by its own unParse.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.DiagnosticStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * getDiagnostic Statement of Teradata
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DiagnosticStatement.class)
public class DiagnosticStatementUnParser implements UnParser<DiagnosticStatement> {
    @Override
    public void unParse(DiagnosticStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("GET DIAGNOSTICS").writeSpace();
        if (sqlNode.getConditionNumber() != null) {
            // The keyword above already ends in a space, so this branch yields GET DIAGNOSTICS
            // EXCEPTION 1 with two spaces before EXCEPTION.
            writer.writeSpace().append("EXCEPTION")
                    .writeSpace().append(sqlNode.getConditionNumber()).writeSpace();
        }
        // The assignment list is used without a null check, so the node must always carry one.
        sqlNode.getAssignmentList().unParse(writer, context);
    }
}
