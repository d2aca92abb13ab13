/*
 * Stores a SHOW command's argument as one string built from the context's child texts.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.VariableShowStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class VariableShowStmtVisitor extends AbstractVisitor<VariableShowStmt> {

    private final VariableShowStmt variableShowStmt;

    public VariableShowStmtVisitor() {
        variableShowStmt = new VariableShowStmt();
    }

    @Override
    protected VariableShowStmt defaultResult() {
        return variableShowStmt;
    }

    @Override
    public VariableShowStmt visitVariableShowStmt(PostgreSQLParser.VariableShowStmtContext ctx) {

        StringBuilder str = new StringBuilder();
        // Starting at index 1 skips the first child, and every later child's text is followed by a
        // space: a context whose children are SHOW and search_path gives "search_path " with a
        // trailing space.
        for (int i = 1; i < ctx.getChildCount(); i++) {
            str.append(ctx.getChild(i).getText()).append(" ");
        }

        variableShowStmt.setShowValue(str.toString());

        return defaultResult();
    }
}
