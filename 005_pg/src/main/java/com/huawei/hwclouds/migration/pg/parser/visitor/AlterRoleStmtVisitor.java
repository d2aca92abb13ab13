/*
 * Builds an AlterRoleStmt for ALTER ROLE or USER with options. It records the keyword used,
 * whether WITH appeared, the target role, and one AlterOptRoleElem per listed option in source
 * order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AlterOptRoleElem;
import com.huawei.hwclouds.migration.pg.nodes.AlterRoleStmt;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AlterRoleStmtVisitor extends AbstractVisitor<AlterRoleStmt> {
    private final AlterRoleStmt alterRoleStmt = new AlterRoleStmt();

    @Override
    protected AlterRoleStmt defaultResult() {
        return alterRoleStmt;
    }

    @Override
    public AlterRoleStmt visitAlterRoleStmt(PostgreSQLParser.AlterRoleStmtContext ctx) {

        alterRoleStmt.setRole(ctx.ROLE() != null ? ctx.ROLE().getText() : ctx.USER().getText());
        // The flag is only ever set to true here; when WITH is absent the node keeps its own
        // default.
        if (ctx.optionWith() != null) {
            alterRoleStmt.setWith(true);
        }
        alterRoleStmt.setRoleSpec(new RoleSpecVisitor().visitRoleSpec(ctx.roleSpec()));
        SqlNodeList<AlterOptRoleElem> alterOptRoleList = new SqlNodeList<>();
        for (int i = 0; i < ctx.alterOptRoleList().alterOptRoleElem().size(); i++) {
            // A fresh AlterOptRoleElemVisitor is created for each option because each visitor
            // holds a single result node. Reusing one visitor would make every list entry the same
            // object.
            alterOptRoleList.addNode(new AlterOptRoleElemVisitor().visit(ctx.alterOptRoleList().alterOptRoleElem().get(i)));
        }
        alterRoleStmt.setAlterOptRoleList(alterOptRoleList);
        return defaultResult();
    }
}
