/*
 * Converts a parsed MySQL query specification into a SqlQuerySpecification by reading each
 * optional clause off the context in source order. Sub-trees go to dedicated visitors for the with
 * clause, select elements, from clause, group-by items or grouping elements, having clause and
 * order-by expressions. Every result is written into the single sqlQuerySpecification field, which
 * defaultResult returns, so one instance builds one node and a new visitor is needed per query
 * specification. A table-statement form short-circuits everything: only the table statement is
 * set, and none of the other setters run.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByItem;
import com.huawei.hwclouds.scs.sql.nodes.SqlHavingClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlLimitClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlQuerySpecification;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElements;

import java.util.ArrayList;
import java.util.List;

public class QuerySpecificationVisitor extends AbstractVisitor<SqlQuerySpecification> {
    private SqlQuerySpecification sqlQuerySpecification = new SqlQuerySpecification();

    @Override
    protected SqlQuerySpecification defaultResult() {
        return sqlQuerySpecification;
    }

    @Override
    public SqlQuerySpecification visitQuerySpecification(MySqlParser.QuerySpecificationContext ctx) {
        if (ctx.tableStatement() != null) {
            sqlQuerySpecification.setTableStatement(new TableStatementVisitor().visit(ctx));
            return defaultResult();
        }
        sqlQuerySpecification.setIfHaveLBracket(ctx.LR_BRACKET() != null);
        sqlQuerySpecification.setIfHaveRBracket(ctx.RR_BRACKET() != null);
        if (ctx.withClause() != null) {
            sqlQuerySpecification.setSqlWithClause(new WithClauseVisitor().visit(ctx.withClause()));
        }
        // Each hint's text becomes one list entry, kept in source order. getText concatenates the
        // hint's tokens without the whitespace between them.
        if (ctx.hint() != null) {
            List<String> hintList = new ArrayList<>();
            for (int i = 0; i < ctx.hint().size(); i++) {
                hintList.add(ctx.hint().get(i).getText());
            }
            sqlQuerySpecification.setHint(hintList);
        }
        // getText drops inter-token whitespace, so a space is appended after every spec to keep
        // them apart. For example, DISTINCT and SQL_NO_CACHE give "DISTINCT SQL_NO_CACHE " with a
        // trailing space, and no specs give the empty string.
        StringBuilder selectSpec = new StringBuilder();
        for (int i = 0; i < ctx.selectSpec().size(); i++) {
            selectSpec.append(ctx.selectSpec().get(i).getText()).append(" ");
        }
        sqlQuerySpecification.setSelectSpec(selectSpec.toString());
        SqlSelectElements sqlSelectElements = new SqlSelectElements();
        SqlNodeList<SqlSelectElement> sqlSelectElementSqlNodeList = new SqlNodeList<SqlSelectElement>();
        // A fresh SelectElementVisitor is needed per element because that visitor accumulates into
        // its own single field; reusing one would merge every element into one node. The node list
        // follows the select-list order.
        for (int i = 0; i < ctx.selectElements().selectElement().size(); i++) {
            SqlSelectElement sqlSelectElement = new SelectElementVisitor()
                    .visit(ctx.selectElements().selectElement().get(i));
            sqlSelectElementSqlNodeList.addNode(sqlSelectElement);
        }
        sqlSelectElements.setSqlSelectElement(sqlSelectElementSqlNodeList);
        sqlQuerySpecification.setSqlSelectElements(sqlSelectElements);
        if (ctx.fromClause() != null) {
            sqlQuerySpecification.setSqlFromClause(new FromClauseVisitor().visit(ctx.fromClause()));
        }
        // Group-by takes one of two exclusive shapes: a grouping element with an optional operator
        // type, or a plain item list with an optional ROLLUP flag. Only the fields of the branch
        // taken are set, and the created item list is attached only in the item branch.
        if (ctx.groupByClause() != null) {
            MySqlParser.GroupByClauseContext groupByClauseContext = ctx.groupByClause();
            SqlGroupByClause sqlGroupByClause = new SqlGroupByClause();
            SqlNodeList<SqlGroupByItem> sqlGroupByItemSqlNodeList = new SqlNodeList<SqlGroupByItem>();
            if (groupByClauseContext.groupingElement() != null) {
                if (groupByClauseContext.operatorType != null) {
                    sqlGroupByClause.setOperatorType(groupByClauseContext.operatorType.getText());
                }
                sqlGroupByClause
                        .setSqlGroupingElement(new GroupingElementVisitor().visit(groupByClauseContext.groupingElement()));
            } else {
                for (int i = 0; i < groupByClauseContext.groupByItem().size(); i++) {
                    sqlGroupByItemSqlNodeList
                            .addNode(new GroupByItemVisitor().visit(groupByClauseContext.groupByItem(i)));
                }
                sqlGroupByClause.setSqlGroupByItems(sqlGroupByItemSqlNodeList);
                if (groupByClauseContext.ROLLUP() != null) {
                    sqlGroupByClause.setRollup(true);
                }
            }
            sqlQuerySpecification.setSqlGroupByClause(sqlGroupByClause);
        }
        if (ctx.havingClause() != null) {
            HavingClauseVisitor havingClauseVisitor = new HavingClauseVisitor();
            SqlHavingClause sqlHavingClause = havingClauseVisitor.visit(ctx.havingClause());
            sqlQuerySpecification.setSqlHavingClause(sqlHavingClause);
        }
        if (ctx.orderByClause() != null) {
            MySqlParser.OrderByClauseContext orderByClauseContext = ctx.orderByClause();
            SqlOrderByClause sqlOrderByClause = new SqlOrderByClause();
            SqlNodeList<SqlOrderByExpression> nodeList = new SqlNodeList<SqlOrderByExpression>();
            for (int i = 0; i < orderByClauseContext.orderByExpression().size(); i++) {
                SqlOrderByExpression sqlOrderByExpression = new OrderByExpressionVisitor()
                        .visit(orderByClauseContext.orderByExpression(i));
                nodeList.addNode(sqlOrderByExpression);
            }
            sqlOrderByClause.setSqlOrderByExpressionSqlNodeList(nodeList);
            // Unlike group-by, the order-by rollup flag is always assigned, and it is false when
            // ROLLUP is absent.
            sqlOrderByClause.setRollup(orderByClauseContext.ROLLUP() != null);
            sqlQuerySpecification.setSqlOrderByClause(sqlOrderByClause);
        }
        // The limit token is read without a null check, so a limit clause is expected to carry it.
        // The offset value and the OFFSET keyword are recorded as two separate facts, each only
        // when its own token exists.
        if (ctx.limitClause() != null) {
            MySqlParser.LimitClauseContext limitClauseContext = ctx.limitClause();
            SqlLimitClause sqlLimitClause = new SqlLimitClause();
            sqlLimitClause.setLimitAtom(limitClauseContext.limit.getText());
            if (limitClauseContext.offset != null) {
                sqlLimitClause.setOffsetAtom(limitClauseContext.offset.getText());
            }
            if (limitClauseContext.OFFSET() != null) {
                sqlLimitClause.setOffSet(true);
            }
            sqlQuerySpecification.setSqlLimitClause(sqlLimitClause);
        }
        return defaultResult();
    }
}
