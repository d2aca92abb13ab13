/*
 * Converts a select clause by passing its simpleSelectPrimary child to a fresh
 * SimpleSelectPrimaryVisitor. A clause without that child yields a SelectClause with nothing set,
 * returned through defaultResult.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SelectClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * SelectClauseVisitor
 *
 */
public class SelectClauseVisitor extends AbstractVisitor<SelectClause> {
    private SelectClause selectClause = new SelectClause();

    @Override
    protected SelectClause defaultResult() {
        return selectClause;
    }

    @Override
    public SelectClause visitSelectClause(PostgreSQLParser.SelectClauseContext ctx) {
        if (ctx.simpleSelectPrimary() != null) {
            selectClause.setSimpleSelectPrimary(new SimpleSelectPrimaryVisitor().visit(ctx.simpleSelectPrimary()));
        }
        return defaultResult();
    }
}
