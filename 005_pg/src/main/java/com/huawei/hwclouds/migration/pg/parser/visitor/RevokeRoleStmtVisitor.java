/*
 * Builds a RevokeRoleStmt from a revoke-role context: an optional list of privileges, the ADMIN
 * option flag, the roles as RoleSpec nodes and any drop behavior text. The private helper turns
 * each privilege into a PrivilegeClause, and everything is stored on the single node this instance
 * returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.PrivilegeClause;
import com.huawei.hwclouds.migration.pg.nodes.RevokeRoleStmt;
import com.huawei.hwclouds.migration.pg.nodes.RoleSpec;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class RevokeRoleStmtVisitor extends AbstractVisitor<RevokeRoleStmt> {

    private final RevokeRoleStmt result = new RevokeRoleStmt();

    @Override
    protected RevokeRoleStmt defaultResult() {
        return result;
    }

    @Override
    public RevokeRoleStmt visitRevokerolestmt(PostgreSQLParser.RevokerolestmtContext ctx) {
        SqlNodeList<PrivilegeClause> privileges = new SqlNodeList<>();
        if (ctx.privilegeList() != null) {
            ctx.privilegeList().privilege()
                    .forEach(privilegeContext -> privileges.addNode(this.getPrivilege(privilegeContext)));
        }
        // The privilege list is set even when the clause is absent, so callers get an empty
        // SqlNodeList rather than none.
        result.setPrivileges(privileges);

        if (ctx.ADMIN() != null) {
            result.setAdminOptionFor(true);
        }

        SqlNodeList<RoleSpec> roleList = new SqlNodeList<>();
        ctx.roleList().roleSpec()
                .forEach(
                        roleSpecContext -> roleList.addNode(new RoleSpecVisitor().visit(roleSpecContext)));
        result.setRoleList(roleList);

        if (ctx.optDropBehavior() != null) {
            result.setOptDropBehavior(ctx.optDropBehavior().getText());
        }

        return this.defaultResult();
    }

    /**
     * Makes a PrivilegeClause from the privilege type text and, when a column list follows, the
     * text of each column element in order; for example privilege type SELECT with columns a and b
     * gives privilege SELECT and columns [a, b].
     */
    private PrivilegeClause getPrivilege(PostgreSQLParser.PrivilegeContext privilegeContext) {
        PrivilegeClause revokePrivilege = new PrivilegeClause();
        revokePrivilege.setPrivilege(privilegeContext.privilegeType().getText());
        if (privilegeContext.optColumnList() != null) {
            List<String> columnList = new ArrayList<>();
            privilegeContext.optColumnList()
                    .columnlist()
                    .columnElem()
                    .forEach(
                            columnElemContext -> columnList.add(columnElemContext.getText()));
            revokePrivilege.setColumnList(columnList);
        }

        return revokePrivilege;
    }
}
