/*
 * Wraps a FROM clause: a table list, when present, is delegated to FromListVisitor and stored on
 * the FromClause this visitor returns, otherwise the node comes back empty.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FromClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FromClauseVisitor extends AbstractVisitor<FromClause> {
    private FromClause fromClause = new FromClause();

    @Override
    protected FromClause defaultResult() {
        return fromClause;
    }

    @Override
    public FromClause visitFromClause(PostgreSQLParser.FromClauseContext ctx) {
        if (ctx.fromList() != null) {
            fromClause.setFromList(new FromListVisitor().visit(ctx.fromList()));
        }
        return defaultResult();
    }
}
