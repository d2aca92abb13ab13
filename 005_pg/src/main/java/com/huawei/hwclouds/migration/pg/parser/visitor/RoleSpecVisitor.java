/*
 * Records the whole text of a role specification as the role of a RoleSpec node; getText joins the
 * tokens with no whitespace between them.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.RoleSpec;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * RoleSpecVisitor
 *
 */
public class RoleSpecVisitor extends AbstractVisitor<RoleSpec> {
    private final RoleSpec result = new RoleSpec();

    @Override
    protected RoleSpec defaultResult() {
        return result;
    }

    @Override
    public RoleSpec visitRoleSpec(PostgreSQLParser.RoleSpecContext ctx) {
        result.setRole(ctx.getText());
        return defaultResult();
    }
}
