/*
 * Builds an AlterTableConstraintStmt by passing the target relation to RelationExprVisitor and the
 * constraint to TableConstraintVisitor. Each is built through a fresh visitor's visit call, so
 * each gets its own result node.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AlterTableConstraintStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AlterTableConstraintStmtVisitor extends AbstractVisitor<AlterTableConstraintStmt> {
    private final AlterTableConstraintStmt alterTableConstraintStmt = new AlterTableConstraintStmt();
    @Override
    protected AlterTableConstraintStmt defaultResult() {
        return alterTableConstraintStmt;
    }

    @Override
    public AlterTableConstraintStmt visitAlterTableConstraintStmt(PostgreSQLParser.AlterTableConstraintStmtContext ctx) {
        alterTableConstraintStmt.setRelationExpr(new RelationExprVisitor().visit(ctx.relationExpr()));
        alterTableConstraintStmt.setTableConstraint(new TableConstraintVisitor().visit(ctx.tableConstraint()));
        return defaultResult();
    }

}
