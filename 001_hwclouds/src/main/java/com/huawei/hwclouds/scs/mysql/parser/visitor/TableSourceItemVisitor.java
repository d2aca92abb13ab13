/*
 * Builds one SqlTableSourceItem from a table-source-item parse node: a plain named table, a
 * derived table from a subquery, or a parenthesised list of table sources. Each visit method fills
 * the single sqlTableSourceItem field and returns it through defaultResult, so one visitor
 * instance yields one item. Callers such as TableSourceVisitor therefore create a fresh visitor
 * per node. Subqueries are handed to DmlStatementVisitor and nested table sources to
 * TableSourceVisitor, which comes back here for its own items, giving the recursion over
 * FROM-clause structures.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexHint;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSource;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSourceItem;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSources;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.UidInKeyWord;

import java.util.LinkedList;
import java.util.List;

@ParseComment
public class TableSourceItemVisitor extends AbstractVisitor<SqlTableSourceItem> {
    /**
     * Shared result object that every visit method mutates; visiting a second node with the same
     * instance would write into the same item.
     */
    private SqlTableSourceItem sqlTableSourceItem = new SqlTableSourceItem();

    @Override
    protected SqlTableSourceItem defaultResult() {
        return sqlTableSourceItem;
    }

    @Override
    public SqlTableSourceItem visitAtomTableItem(MySqlParser.AtomTableItemContext ctx) {
        // The table name is stored as the raw node text, without the quoting applied to partition
        // names below.
        sqlTableSourceItem.setTableName(ctx.tableName().getText());
        if (ctx.uidList() != null) {
            // Partition names are kept in written order, each passed through
            // QuoteUtils.addDoubleQuoteAndToLowerCase.
            List<String> partitionUidList = new LinkedList<>();
            for (int i = 0; i < ctx.uidList().uid().size(); i++) {
                partitionUidList.add(QuoteUtils.addDoubleQuoteAndToLowerCase(ctx.uidList().uid(i).getText()));
            }
            sqlTableSourceItem.setPartitionUidList(partitionUidList);
        }
        // The AS flag is recorded only when an alias exists, so the output can reproduce whether
        // the keyword was written.
        if (ctx.uid() != null) {
            sqlTableSourceItem.setUid(UidInKeyWord.getUid(ctx.uid().getText()));
            if (ctx.AS() != null) {
                sqlTableSourceItem.setIfHaveAs(true);
            }
        }
        if (ctx.indexHint() != null) {
            SqlNodeList<SqlIndexHint> sqlIndexHintSqlNodeList = new SqlNodeList<SqlIndexHint>();
            for (int i = 0; i < ctx.indexHint().size(); i++) {
                SqlIndexHint sqlIndexHint = new SqlIndexHint();
                sqlIndexHint.setIndexHintAction(ctx.indexHint(i).indexHintAction.getText());
                sqlIndexHint.setKeyFormat(ctx.indexHint(i).keyFormat.getText());
                if (ctx.indexHint(i).indexHintType() != null) {
                    sqlIndexHint.setIndexHintType(ctx.indexHint(i).indexHintType().getText());
                }
                List<String> indexHintUidList = new LinkedList<>();
                for (int j = 0; j < ctx.indexHint(i).uidList().uid().size(); j++) {
                    indexHintUidList.add(ctx.indexHint(i).uidList().uid(j).getText());
                }
                sqlIndexHint.setUidList(indexHintUidList);
                sqlIndexHintSqlNodeList.addNode(sqlIndexHint);
            }
        }
        return defaultResult();
    }

    @Override
    public SqlTableSourceItem visitSubqueryTableItem(MySqlParser.SubqueryTableItemContext ctx) {
        DmlStatementVisitor visitor =  new DmlStatementVisitor();
        // Brackets are flagged only when both the opening and closing parentheses appear around
        // the subquery.
        if (ctx.LR_BRACKET() != null && ctx.RR_BRACKET() != null) {
            sqlTableSourceItem.setBrackets(true);
        }
        // The cast assumes DmlStatementVisitor yields a SqlSelectStatement for a selectStatement
        // node; any other result type would throw ClassCastException here.
        SqlSelectStatement sqlSelectStatement = (SqlSelectStatement) visitor.visit(ctx.selectStatement());
        sqlTableSourceItem.setSqlSelectStatement(sqlSelectStatement);
        // Unlike the named-table case, ifHaveAs is set on every call, and it is false when AS is
        // absent.
        sqlTableSourceItem.setIfHaveAs(ctx.AS() != null);
        if (ctx.uid() != null) {
            sqlTableSourceItem.setUid(UidInKeyWord.getUid(ctx.uid().getText()));
        }
        return defaultResult();
    }

    @Override
    public SqlTableSourceItem visitTableSourcesItem(MySqlParser.TableSourcesItemContext ctx) {
        SqlTableSources sqlTableSources = new SqlTableSources();

        SqlNodeList<SqlTableSource> sqlTableSourceSqlNodeList = new SqlNodeList<>();
        // Each table source gets its own TableSourceVisitor because that visitor accumulates into
        // one instance field; list order matches source order.
        for (int i = 0; i < ctx.tableSources().tableSource().size(); i++) {
            TableSourceVisitor tableSourceVisitor = new TableSourceVisitor();
            SqlTableSource sqlTableSource = tableSourceVisitor.visit(ctx.tableSources().tableSource(i));
            sqlTableSourceSqlNodeList.addNode(sqlTableSource);
        }
        sqlTableSources.setSqlTableSource(sqlTableSourceSqlNodeList);
        sqlTableSourceItem.setTableSources(sqlTableSources);
        return defaultResult();
    }
}
