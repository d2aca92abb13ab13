/*
 * Builds a VariableSetStmt from a SET command: it records whether LOCAL or SESSION was written,
 * then hands everything after it to SetRestVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.VariableSetStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class VariableSetStmtVisitor extends AbstractVisitor<VariableSetStmt> {

    private final VariableSetStmt variableSetStmt;

    public VariableSetStmtVisitor() {
        variableSetStmt = new VariableSetStmt();
    }

    @Override
    protected VariableSetStmt defaultResult() {
        return variableSetStmt;
    }

    @Override
    public VariableSetStmt visitVariableSetStmt(PostgreSQLParser.VariableSetStmtContext ctx) {

        // LOCAL is checked before SESSION; with neither token the type stays unset.
        if (ctx.LOCAL() != null) {
            variableSetStmt.setType(ctx.LOCAL().getText());
        } else if (ctx.SESSION() != null) {
            variableSetStmt.setType(ctx.SESSION().getText());
        }

        // setRest is visited unconditionally, so the context must contain it.
        variableSetStmt.setSetRest(new SetRestVisitor().visit(ctx.setRest()));

        return defaultResult();
    }
}
