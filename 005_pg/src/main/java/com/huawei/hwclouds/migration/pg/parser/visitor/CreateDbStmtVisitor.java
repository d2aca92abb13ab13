/*
 * Builds a CreateDbStmt holding the database name, whether a WITH keyword appeared, and one option
 * item that is converted by its own visitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateDbStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class CreateDbStmtVisitor extends AbstractVisitor<CreateDbStmt> {
    private  CreateDbStmt createDbStmt = new CreateDbStmt();
    @Override
    protected CreateDbStmt defaultResult() {
        return createDbStmt;
    }

    @Override
    public CreateDbStmt visitCreateDbStmt(PostgreSQLParser.CreateDbStmtContext ctx) {
       createDbStmt.setName(ctx.name().getText());
       // The WITH flag is set to true or false on every call, based only on whether optionWith was
       // parsed.
       createDbStmt.setWith(ctx.optionWith() != null);
       if(ctx.createDbOptItem() != null){
            createDbStmt.setCreatedbOptItem(  new CreateDbOptItemVisitor().visit(ctx.createDbOptItem()));
       }
        return defaultResult();
    }
}
