/*
 * Converts one diagnostic assignment into a DiagnosticAssignment. It keeps the condition
 * information item as text, plus either a converted SQL statement or a variable name.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.DiagnosticAssignment;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析DiagnosticAssignmentContext节点
 */
public class DiagnosticAssignmentVisitor extends AbstractVisitor<DiagnosticAssignment> {
    private final DiagnosticAssignment result = new DiagnosticAssignment();

    @Override
    protected DiagnosticAssignment defaultResult() {
        return this.result;
    }

    @Override
    public DiagnosticAssignment visitDiagnosticAssignment(TeradataParser.DiagnosticAssignmentContext ctx) {
        if (ctx.conditionInformationItem() != null) {
            result.setConditionInformationItem(ctx.conditionInformationItem().getText());
        }

        // The else branch reads variableName without a check, so any assignment without a
        // statement information item must carry a variable name.
        if (ctx.statementInformationItem() != null) {
            result.setSqlStatement(new SqlStatementVisitor().visit(ctx.statementInformationItem().sqlStatement()));
        } else {
            result.setVariableName(ctx.variableName.getText());
        }

        return defaultResult();
    }
}
