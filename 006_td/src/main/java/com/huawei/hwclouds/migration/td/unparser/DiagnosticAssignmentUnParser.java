/*
 * Writes one GET DIAGNOSTICS assignment as <variable> = followed by a statement, a condition
 * information item, or both.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.DiagnosticAssignment;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * Assignment of a GetDiagnostic Statement of Teradata
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DiagnosticAssignment.class)
public class DiagnosticAssignmentUnParser implements UnParser<DiagnosticAssignment> {
    @Override
    public void unParse(DiagnosticAssignment sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getVariableName()).writeSpace().append("=").writeSpace();
        // The two right-hand sides are independent checks, so both are written back to back when
        // both exist. When neither exists, the output ends with "var = ".
        if (sqlNode.getSqlStatement() != null) {
            sqlNode.getSqlStatement().unParse(writer, context);
        }
        if (sqlNode.getConditionInformationItem() != null) {
            writer.append(sqlNode.getConditionInformationItem());
        }
    }
}
