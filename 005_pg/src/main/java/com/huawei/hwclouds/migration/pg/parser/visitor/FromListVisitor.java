/*
 * Collects every table item of a FROM list into a SqlNodeList of TableClause nodes. Each item is
 * built by its own TableClauseVisitor, and the list is stored on the FromList this visitor
 * returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FromList;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TableClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

public class FromListVisitor extends AbstractVisitor<FromList> {
    private final FromList fromList = new FromList();

    @Override
    protected FromList defaultResult() {
        return fromList;
    }

    @Override
    public FromList visitFromList(PostgreSQLParser.FromListContext ctx) {
        List<PostgreSQLParser.TableClauseContext> tableClauseContexts = ctx.tableClause();
        SqlNodeList<TableClause> tableRefSqlNodeList = new SqlNodeList<>();
        // Items are added in the order the parser lists them. For example, three comma-separated
        // tables give three nodes, and a list with no items still sets an empty SqlNodeList.
        for (PostgreSQLParser.TableClauseContext tableClauseContext : tableClauseContexts) {
            tableRefSqlNodeList.addNode(new TableClauseVisitor().visit(tableClauseContext));
        }
        fromList.setTableClauseSqlNodeList(tableRefSqlNodeList);
        return defaultResult();
    }
}
