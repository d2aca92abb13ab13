/*
 * Builds an AlterOwnerStmt from an ALTER ... OWNER TO context: the object-type text, the target
 * object, and the new owner's role spec.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.AlterOwnerStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AlterOwnerStmtVisitor extends AbstractVisitor<AlterOwnerStmt> {
    private final AlterOwnerStmt result = new AlterOwnerStmt();

    @Override
    protected AlterOwnerStmt defaultResult() {
        return result;
    }

    @Override
    public AlterOwnerStmt visitAlterownerstmt(PostgreSQLParser.AlterownerstmtContext ctx) {
        result.setAlterOwnerType(CommonUtils.getText(ctx.alterOwnerType()));
        // Only the first target form present is used. A function signature is stored in targetArg
        // instead of targetName, which leaves targetName unset.
        if (ctx.anyName() != null) {
            result.setTargetName(ctx.anyName().getText());
        } else if (ctx.numericonly() != null) {
            result.setTargetName(ctx.numericonly().getText());
        } else if (ctx.functionWithArgTypes() != null) {
            result.setTargetArg(new FunctionWithArgTypesVisitor().visit(ctx.functionWithArgTypes()));
        }

        // visitRoleSpec is called directly, which bypasses the overridden visit and its comment
        // handling.
        result.setRoleSpec(new RoleSpecVisitor().visitRoleSpec(ctx.roleSpec()));
        return defaultResult();
    }
}
