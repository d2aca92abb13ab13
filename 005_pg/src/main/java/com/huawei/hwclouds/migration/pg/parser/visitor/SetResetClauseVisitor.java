/*
 * Converts a SET or RESET clause: the SET form is delegated to SetRestVisitor, while the RESET
 * form is rebuilt as a text string.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SetResetClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * SetResetClause类
 *
 */
public class SetResetClauseVisitor extends AbstractVisitor<SetResetClause> {
    private SetResetClause setResetClause = new SetResetClause();

    @Override
    protected SetResetClause defaultResult() {
        return setResetClause;
    }

    @Override
    public SetResetClause visitSetResetClause(PostgreSQLParser.SetResetClauseContext ctx) {
        if (ctx.setRest() != null) {
            setResetClause.setSetRest(new SetRestVisitor().visit(ctx.setRest()));
        } else {
            // Without a setRest child, the RESET rule is taken to be present.
            PostgreSQLParser.ResetRestContext resetRestContext = ctx.variableResetStmt().resetRest();
            // Starts with "RESET " and appends each child's text plus a space, so a single child
            // "search_path" gives "RESET search_path ".
            String variableResetStmt = "RESET ";
            for (int i = 0; i < resetRestContext.getChildCount(); i++) {
                variableResetStmt = variableResetStmt + resetRestContext.getChild(i).getText() + " ";
            }
            setResetClause.setVariableResetStmt(variableResetStmt);
        }
        return defaultResult();
    }
}
