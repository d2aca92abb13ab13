/*
 * Builds a TableClause from a table reference and its joins. The reference goes to
 * TableRefVisitor, and each join goes to a new JoinClauseVisitor in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.JoinClause;
import com.huawei.hwclouds.migration.pg.nodes.TableClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class TableClauseVisitor extends AbstractVisitor<TableClause> {

    private final TableClause tableClause = new TableClause();

    @Override
    protected TableClause defaultResult() {
        return tableClause;
    }

    @Override
    public TableClause visitTableClause(PostgreSQLParser.TableClauseContext ctx) {
        tableClause.setTableRef(new TableRefVisitor().visit(ctx.tableRef()));
        // ANTLR list accessors return an empty list rather than null. So a clause without joins
        // still passes this check and ends up with an empty join list.
        if (ctx.joinClause() != null) {
            List<JoinClause> joinClauseList = new ArrayList<>();
            ctx.joinClause().forEach(joinClauseContext ->
                    joinClauseList.add(new JoinClauseVisitor().visit(joinClauseContext)));
            tableClause.setJoinClauseList(joinClauseList);
        }
        return defaultResult();
    }
}
