/*
 * Builds one FROM clause node from a FROM parse node. Each table source is converted in order by
 * its own TableSourceVisitor and gathered into one list. Then the WHERE expression, if present, is
 * converted by ConditionVisitor and stored on the same node. The result lives in a field, so one
 * instance yields one clause.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.Condition;
import com.huawei.hwclouds.scs.sql.nodes.SqlFromClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSource;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSources;

public class FromClauseVisitor extends AbstractVisitor<SqlFromClause> {

    private SqlFromClause sqlfromclause = new SqlFromClause();

    @Override
    protected SqlFromClause defaultResult() {
        return sqlfromclause;
    }

    @Override
    public SqlFromClause visitFromClause(MySqlParser.FromClauseContext ctx) {

        // Without table sources the node keeps no table list at all, not an empty one.
        if (ctx.tableSources() != null) {
            SqlTableSources sqlTableSources = new SqlTableSources();
            SqlNodeList<SqlTableSource> sqlTableSourceSqlNodeList = new SqlNodeList<SqlTableSource>();
            for (int i = 0; i < ctx.tableSources().tableSource().size(); i++) {
                // A fresh visitor for each table source keeps every converted source separate.
                TableSourceVisitor tableSourceVisitor = new TableSourceVisitor();
                SqlTableSource sqlTableSource = tableSourceVisitor.visit(ctx.tableSources().tableSource(i));
                sqlTableSourceSqlNodeList.addNode(sqlTableSource);

            }

            sqlTableSources.setSqlTableSource(sqlTableSourceSqlNodeList);
            sqlfromclause.setSqlTableSources(sqlTableSources);
        }

        // A FROM with no WHERE leaves the condition unset.
        if (ctx.whereExpr != null) {
            Condition condition = new ConditionVisitor().visit(ctx.whereExpr);
            sqlfromclause.setCondition(condition);
        }
        return defaultResult();
    }
}
