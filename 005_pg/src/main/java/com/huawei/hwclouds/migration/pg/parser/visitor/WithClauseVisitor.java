/*
 * Converts a WITH clause into a WithClause that carries the RECURSIVE flag and its common table
 * expressions, each built by its own CommonTableExprVisitor in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CommonTableExpr;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.WithClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class WithClauseVisitor extends AbstractVisitor<WithClause> {

    private final WithClause result;

    public WithClauseVisitor() {
        result = new WithClause();
    }

    @Override
    protected WithClause defaultResult() {
        return result;
    }

    @Override
    public WithClause visitWithClause(PostgreSQLParser.WithClauseContext ctx) {

        // The flag is only ever set to true here; without RECURSIVE it keeps the WithClause
        // default.
        if (ctx.RECURSIVE() != null) {
            result.setExistsRecursive(true);
        }

        SqlNodeList<CommonTableExpr> cteList = new SqlNodeList<>();
        // cteList is read without a null check, so the clause must contain it.
        ctx.cteList().commonTableExpr().forEach(
                commonTableExprContext -> cteList.addNode(new CommonTableExprVisitor().visit(commonTableExprContext)));
        result.setCteList(cteList);
        return defaultResult();
    }
}
