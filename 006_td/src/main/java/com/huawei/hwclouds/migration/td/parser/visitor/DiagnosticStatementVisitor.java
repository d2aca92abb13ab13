/*
 * Builds a DiagnosticStatement from a diagnostics context. It rejects the SIGNAL and RESIGNAL
 * forms with ParserRuntimeException, then stores the condition number as text and converts each
 * assignment through a fresh DiagnosticAssignmentVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.td.nodes.DiagnosticAssignment;
import com.huawei.hwclouds.migration.td.nodes.DiagnosticStatement;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析DiagnosticStatementContext节点
 */
public class DiagnosticStatementVisitor extends AbstractVisitor<DiagnosticStatement> {
    private final DiagnosticStatement result = new DiagnosticStatement();

    @Override
    protected DiagnosticStatement defaultResult() {
        return this.result;
    }

    @Override
    public DiagnosticStatement visitDiagnosticStatement(TeradataParser.DiagnosticStatementContext ctx) {
        // These checks come first, so no partial node is built for an unsupported form; the
        // message names which statement was refused.
        if (ctx.SIGNAL() != null) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "signal statement");
        } else if (ctx.RESIGNAL() != null) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "resignal statement");
        }
        // The condition number is kept as its source text, not evaluated.
        if (ctx.conditionNumber() != null) {
            result.setConditionNumber(ctx.conditionNumber().getText());
        }
        // As an ANTLR list accessor this returns an empty list when there are no assignments, so
        // an empty list is still set in that case.
        if (ctx.diagnosticAssignment() != null) {
            SqlNodeList<DiagnosticAssignment> assignmentList = new SqlNodeList<>();
            ctx.diagnosticAssignment().forEach(assignmentContext ->
                    assignmentList.addNode(new DiagnosticAssignmentVisitor().visit(assignmentContext)));
            result.setAssignmentList(assignmentList);
        }

        return defaultResult();
    }
}
