/*
 * Builds one AssignmentStatement from an assignment parse node, storing the target as a string and
 * the source as an Expression. The source comes from a new ExpressionVisitor. Each visitor
 * instance owns a single result node, so use a new visitor for each assignment.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.AssignmentStatement;
import com.huawei.hwclouds.migration.td.nodes.Expression;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * <p>AssignmentStatementVisitor
 *TeradataParser.AssignmentStatementContext
 *
 */
public class AssignmentStatementVisitor extends AbstractVisitor<AssignmentStatement> {

    private final AssignmentStatement result = new AssignmentStatement();


    @Override
    protected AssignmentStatement defaultResult() {
        return result;
    }

    @Override
    public AssignmentStatement visitAssignmentStatement(TeradataParser.AssignmentStatementContext ctx) {
        // The target text is whatever visiting the target subtree with this same visitor returns,
        // turned into a string, so that visit must not return null.
        result.setAssignmentTarget(visit(ctx.assignmentTarget()).toString());
        result.setAssignmentSource((Expression) new ExpressionVisitor().visit(ctx.assignmentSource()));
        return  defaultResult();
    }
}
