/*
 * Turns a parenthesized SELECT parse node into one SqlParenthesisSelect, which each instance
 * creates once and fills in place. visitParenthesisSelect builds the inner query with a nested
 * query-expression or query-specification visitor. When a lock clause is present it then calls
 * visitLockClause to attach it, so one instance should handle one parse node.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlParenthesisSelect;
import com.huawei.hwclouds.scs.sql.nodes.SqlQueryExpression;

public class ParenthesisSelectVisitor extends AbstractVisitor<SqlParenthesisSelect> {

    private SqlParenthesisSelect sqlParenthesisSelect = new SqlParenthesisSelect();

    @Override
    protected SqlParenthesisSelect defaultResult() {
        return sqlParenthesisSelect;
    }

    @Override
    public SqlParenthesisSelect visitParenthesisSelect(MySqlParser.ParenthesisSelectContext ctx) {
        SqlQueryExpression sqlQueryExpression = new SqlQueryExpression();
        // A nested query expression is checked first and passed as the whole queryExpression node
        // to QueryExpressionVisitor; if neither child exists, the query expression stays empty.
        if (ctx.queryExpression().queryExpression() != null) {
            sqlQueryExpression.setSqlQueryExpression(new QueryExpressionVisitor().visit(ctx.queryExpression()));
        } else if (ctx.queryExpression().querySpecification() != null) {
            sqlQueryExpression.setSqlQuerySpecification(new QuerySpecificationVisitor()
                .visit(ctx.queryExpression().querySpecification()));
        }
        sqlParenthesisSelect.setSqlQueryExpression(sqlQueryExpression);
        if (ctx.lockClause() != null) {
            visitLockClause(ctx.lockClause());
        }

        return sqlParenthesisSelect;
    }

    @Override
    public SqlParenthesisSelect visitLockClause(MySqlParser.LockClauseContext ctx) {
        SqlLockClause sqlLockClause = new SqlLockClause();
        sqlLockClause.setLockClause(ctx.getText());
        sqlParenthesisSelect.setSqlLockClause(sqlLockClause);
        return defaultResult();
    }
}
