/*
 * Turns a USING clause into a UsingClause whose fromList holds one TableClause per table entry,
 * each built by its own TableClauseVisitor in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TableClause;
import com.huawei.hwclouds.migration.pg.nodes.UsingClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class UsingClauseVisitor extends AbstractVisitor<UsingClause> {

    private final UsingClause usingClause;

    public UsingClauseVisitor() {
        usingClause = new UsingClause();
    }

    @Override
    protected UsingClause defaultResult() {
        return usingClause;
    }

    @Override
    public UsingClause visitUsingClause(PostgreSQLParser.UsingClauseContext ctx) {

        SqlNodeList<TableClause> fromList = new SqlNodeList<>();

        // fromList is read without a null check, so the clause must contain it; separate visitor
        // instances keep the entries from merging into one node.
        ctx.fromList().tableClause().forEach(
                tableClauseContext -> fromList.addNode(new TableClauseVisitor().visit(tableClauseContext)));

        usingClause.setFromList(fromList);

        return defaultResult();
    }
}
