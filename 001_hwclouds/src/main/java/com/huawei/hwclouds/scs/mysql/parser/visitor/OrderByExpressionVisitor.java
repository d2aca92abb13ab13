/*
 * Turns one ORDER BY item into a SqlOrderByExpression that holds the sorted expression, the
 * direction keyword as written, and an optional null ordering.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByExpression;

@ParseComment(CommentPosition.INLIST)
public class OrderByExpressionVisitor extends AbstractVisitor<SqlOrderByExpression> {
    protected SqlOrderByExpression sqlOrderByExpression;

    {
        sqlOrderByExpression = new SqlOrderByExpression();
    }

    @Override
    public SqlOrderByExpression defaultResult() {
        return sqlOrderByExpression;
    }

    @Override
    public SqlOrderByExpression visitOrderByExpression(MySqlParser.OrderByExpressionContext ctx) {
        SqlExpression sqlExpression = new ExpressionVisitor().visit(ctx.expression());
        sqlOrderByExpression.setSqlExpression(sqlExpression);
        if (ctx.order != null) {
            // The direction is kept as its source text, and it stays unset when no order token is
            // given.
            sqlOrderByExpression.setOrder(ctx.order.getText());
        }
        if (ctx.NULLS() != null) {
            // When NULLS is present, FIRST gives NULLS FIRST and anything else gives NULLS LAST.
            // Without NULLS, the null order stays unset.
            sqlOrderByExpression.setNullOrder(ctx.FIRST() != null ? "NULLS FIRST" : "NULLS LAST");
        }
        return defaultResult();
    }
}
