/*
 * Builds a CreateSchemaStmt from a schema creation context. It records either a single colId name
 * or a schema name together with a role, and returns the visitor-owned node.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateSchemaStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class CreateSchemaStmtVisitor extends AbstractVisitor<CreateSchemaStmt>{

    private CreateSchemaStmt createSchemaStmt;

    public CreateSchemaStmtVisitor() {
        createSchemaStmt = new CreateSchemaStmt();
    }

    @Override
    protected CreateSchemaStmt defaultResult() {
        return createSchemaStmt;
    }

    @Override
    public CreateSchemaStmt visitCreateSchemaStmt(PostgreSQLParser.CreateSchemaStmtContext ctx) {
        // ifNotExists is set to true on every call without reading the context.
        createSchemaStmt.setIfNotExists(true);
        // A present colId selects the name-only form. Otherwise optSchemaName and roleSpec are
        // both read, and roleSpec goes to RoleSpecVisitor through visitRoleSpec directly.
        if (ctx.colId() != null) {
            createSchemaStmt.setColId(ctx.colId().getText());
        } else {
            createSchemaStmt.setOptSchemaName(ctx.optSchemaName().getText());
            createSchemaStmt.setRoleSpec(new RoleSpecVisitor().visitRoleSpec(ctx.roleSpec()));
        }
        return defaultResult();
    }
}
