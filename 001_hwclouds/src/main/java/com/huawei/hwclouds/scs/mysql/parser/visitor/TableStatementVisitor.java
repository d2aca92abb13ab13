/*
 * Converts a MySQL TABLE statement into a SqlTableElement carrying the table name plus optional
 * ORDER BY and LIMIT clauses. The name and the order expressions are delegated to TableNameVisitor
 * and OrderByExpressionVisitor, using a new instance for each. The result lives in a single field,
 * so one instance serves one statement.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlLimitClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableElement;

public class TableStatementVisitor extends AbstractVisitor<SqlTableElement> {
    protected SqlTableElement sqlTableElement = new SqlTableElement();

    @Override
    public SqlTableElement defaultResult() {
        return sqlTableElement;
    }

    @Override
    public SqlTableElement visitTableStatement(MySqlParser.TableStatementContext ctx) {
        sqlTableElement.setTableName(new TableNameVisitor().visit(ctx.tableName()));
        // When ORDER BY is absent, the clause is left unset rather than set to an empty clause.
        if (ctx.orderByClause() != null) {
            SqlOrderByClause sqlOrderByClause = new SqlOrderByClause();
            SqlNodeList<SqlOrderByExpression> list = new SqlNodeList<>();
            for (int i = 0; i < ctx.orderByClause().orderByExpression().size(); i++) {
                SqlOrderByExpression sqlOrderByExpression = new OrderByExpressionVisitor().visit(ctx.orderByClause().orderByExpression(i));
                list.addNode(sqlOrderByExpression);
            }
            sqlOrderByClause.setSqlOrderByExpressionSqlNodeList(list);
            // WITH ROLLUP is recorded as a flag next to the expression list.
            sqlOrderByClause.setRollup(ctx.orderByClause().ROLLUP() != null);
            sqlTableElement.setSqlOrderByClause(sqlOrderByClause);
        }

        if (ctx.limitClause() != null) {
            SqlLimitClause sqlLimitClause = new SqlLimitClause();
            // The limit and offset are kept as raw token text; the offset is optional.
            sqlLimitClause.setLimitAtom(ctx.limitClause().limit.getText());
            if (ctx.limitClause().offset != null) {
                sqlLimitClause.setOffsetAtom(ctx.limitClause().offset.getText());
            }
            // Records whether the OFFSET keyword was written, so the two written forms of a limit
            // with an offset can be told apart.
            if (ctx.limitClause().OFFSET() != null) {
                sqlLimitClause.setOffSet(true);
            }
            sqlTableElement.setSqlLimitClause(sqlLimitClause);
        }
        return defaultResult();
    }
}
