/*
 * Turns an INTO clause into an IntoClause. It flags STRICT, then stores either a temporary-table
 * name as joined text or a list of target expressions; a single visit never sets both.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.IntoClause;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class IntoClauseVisitor extends AbstractVisitor<IntoClause> {
    private final IntoClause intoClause = new IntoClause();


    @Override
    protected IntoClause defaultResult() {
        return intoClause;
    }


    @Override
    public IntoClause visitIntoClause(PostgreSQLParser.IntoClauseContext ctx) {
        if (ctx.STRICT_P() != null) {
            intoClause.setStrict(true);
        }
        // The temp-table text joins each child's text followed by a space. For example, children
        // "A", "B" and "C" give "A B C " with the trailing space kept.
        if (ctx.optTempTableName() != null) {
            PostgreSQLParser.OptTempTableNameContext optTempTableNameContext = ctx.optTempTableName();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < optTempTableNameContext.getChildCount(); i++) {
                sb.append(optTempTableNameContext.getChild(i).getText()).append(" ");
            }
            intoClause.setOptTempTableName(sb.toString());
        } else {
            // Without a temp-table name, intoTarget is read with no null check. Each expression in
            // its list is converted by a fresh ExpressionVisitor, in source order.
            SqlNodeList<Expression> intoTarget = new SqlNodeList<>();
            for (int i = 0; i < ctx.intoTarget().exprList().expression().size(); i++) {
                intoTarget.addNode(new ExpressionVisitor().visit(ctx.intoTarget().exprList().expression(i)));
            }
            intoClause.setIntoTarget(intoTarget);
        }
        return defaultResult();
    }
}
