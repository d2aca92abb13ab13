/*
 * Combines a CREATE TABLE statement and the ALTER TABLE constraint statement that follows it into
 * one CreateStmtWithConstraint. Each half is built by its own fresh visitor, and the pair is
 * returned through defaultResult.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateStmtWithConstraint;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class CreateStmtWithConstraintVisitor extends AbstractVisitor<CreateStmtWithConstraint> {

    private final CreateStmtWithConstraint createStmtWithConstraint = new CreateStmtWithConstraint();

    @Override
    protected CreateStmtWithConstraint defaultResult() {
        return createStmtWithConstraint;
    }

    @Override
    public CreateStmtWithConstraint visitCreateStmtWithConstraint(PostgreSQLParser.CreateStmtWithConstraintContext ctx) {
        // visit dispatches to whichever labelled alternative of CreateStmtVisitor matches the
        // createStmt context. A fresh instance is used so the table node is not shared with any
        // other statement.
        createStmtWithConstraint.setCreateStmt(new CreateStmtVisitor().visit(ctx.createStmt()));
        createStmtWithConstraint.setAlterTableConstraintStmt(
                new AlterTableConstraintStmtVisitor().visit(ctx.alterTableConstraintStmt()));
        return defaultResult();
    }
}
