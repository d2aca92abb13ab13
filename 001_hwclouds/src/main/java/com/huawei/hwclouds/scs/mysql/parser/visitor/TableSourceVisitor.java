/*
 * Turns a table-source parse node into a SqlTableSource holding its leading item and the list of
 * joins that follow it. The item is built by TableSourceItemVisitor and each join part by
 * JoinPartVisitor, with a new visitor per join because these visitors keep their result in a
 * field. The bare and nested forms fill the same two properties; only the nested form also sets a
 * type string.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlJoinPart;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSource;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSourceItem;

public class TableSourceVisitor extends AbstractVisitor<SqlTableSource> {

    /**
     * Single result returned by every visit method, so one instance handles exactly one node.
     */
    private SqlTableSource sqlTableSource = new SqlTableSource();

    @Override
    protected SqlTableSource defaultResult() {
        return sqlTableSource;
    }

    @Override
    public SqlTableSource visitTableSourceBase(MySqlParser.TableSourceBaseContext ctx) {
        TableSourceItemVisitor tableSourceItemVisitor = new TableSourceItemVisitor();
        SqlTableSourceItem tableSourceItem = tableSourceItemVisitor.visit(ctx.tableSourceItem());
        // The list is set even when no joins follow, so consumers get an empty list rather than
        // none.
        SqlNodeList<SqlJoinPart> sqlJoinPartSqlNodeList = new SqlNodeList<>();

        for (int i = 0; i < ctx.joinPart().size(); i++) {
            JoinPartVisitor joinPartVisitor = new JoinPartVisitor();
            SqlJoinPart joinPart = joinPartVisitor.visit(ctx.joinPart(i));
            sqlJoinPartSqlNodeList.addNode(joinPart);
        }
        sqlTableSource.setSqlTableSourceItem(tableSourceItem);
        sqlTableSource.setSqlJoinPartSqlNodeList(sqlJoinPartSqlNodeList);
        return defaultResult();
    }

    @Override
    public SqlTableSource visitTableSourceNested(MySqlParser.TableSourceNestedContext ctx) {
        // Marks the nested form; the base form leaves the type unset here.
        sqlTableSource.setTableSourceType("tableSourceNested");
        TableSourceItemVisitor tableSourceItemVisitor = new TableSourceItemVisitor();
        SqlTableSourceItem tableSourceItem = tableSourceItemVisitor.visit(ctx.tableSourceItem());
        SqlNodeList<SqlJoinPart> sqlJoinPartSqlNodeList = new SqlNodeList<>();

        for (int i = 0; i < ctx.joinPart().size(); i++) {
            JoinPartVisitor joinPartVisitor = new JoinPartVisitor();
            SqlJoinPart joinPart = joinPartVisitor.visit(ctx.joinPart(i));
            sqlJoinPartSqlNodeList.addNode(joinPart);
        }
        sqlTableSource.setSqlTableSourceItem(tableSourceItem);
        sqlTableSource.setSqlJoinPartSqlNodeList(sqlJoinPartSqlNodeList);
        return defaultResult();
    }
}
