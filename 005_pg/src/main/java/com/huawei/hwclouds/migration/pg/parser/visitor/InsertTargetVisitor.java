/*
 * Records the table an INSERT writes into as text on one InsertTarget, together with an optional
 * schema and alias.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.pg.nodes.InsertTarget;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

@ParseComment
public class InsertTargetVisitor extends AbstractVisitor<InsertTarget> {
    private InsertTarget insertTarget = new InsertTarget();


    @Override
    protected InsertTarget defaultResult() {
        return insertTarget;
    }


    @Override
    public InsertTarget visitInsertTarget(PostgreSQLParser.InsertTargetContext ctx) {
        // When the qualified name has an indirection, the leading colId becomes the schema and the
        // indirection's full getText becomes the table name. Otherwise the lone colId is the
        // table, and the schema is left unset.
        if (ctx.qualifiedName().indirection() != null) {
            insertTarget.setSchemaName(ctx.qualifiedName().colId().getText());
            insertTarget.setTableName(ctx.qualifiedName().indirection().getText());
        } else {
            insertTarget.setTableName(ctx.qualifiedName().colId().getText());
        }
        // The alias is copied only when one is written, so the node's default stays in place for
        // an unaliased target.
        if (ctx.colId() != null) {
            insertTarget.setAlias(ctx.colId().getText());
        }
        return defaultResult();
    }
}
