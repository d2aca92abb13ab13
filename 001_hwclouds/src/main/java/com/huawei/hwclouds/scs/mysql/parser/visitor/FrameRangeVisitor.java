/*
 * Maps one window-frame bound to a SqlFrameRange. CURRENT ROW and UNBOUNDED PRECEDING or FOLLOWING
 * are stored as two keyword texts. An expression bound stores the parsed expression plus its
 * PRECEDING or FOLLOWING keyword.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlFrameRange;

public class FrameRangeVisitor extends AbstractVisitor<SqlFrameRange> {

    protected SqlFrameRange sqlFrameRange;

    public FrameRangeVisitor() {
        this.sqlFrameRange = new SqlFrameRange();
    }

    @Override
    public SqlFrameRange defaultResult() {
        return sqlFrameRange;
    }

    @Override
    public SqlFrameRange visitFrameRange(MySqlParser.FrameRangeContext ctx) {
        if (ctx.CURRENT() != null) {
            sqlFrameRange.setFirstKeyWords(ctx.CURRENT().getText());
            sqlFrameRange.setSecondKeyWords(ctx.ROW().getText());
        } else if (ctx.UNBOUNDED() != null) {
            sqlFrameRange.setFirstKeyWords(ctx.UNBOUNDED().getText());
            if (ctx.PRECEDING() != null) {
                sqlFrameRange.setSecondKeyWords(ctx.PRECEDING().getText());
            } else {
                sqlFrameRange.setSecondKeyWords(ctx.FOLLOWING().getText());
            }
        } else {
            // For a bound such as 5 PRECEDING, firstKeyWords stays unset. The 5 is parsed by a new
            // ExpressionVisitor and stored as sqlExpression, and PRECEDING goes to secondKeyWords.
            SqlExpression sqlExpression = new ExpressionVisitor().visit(ctx.expression());
            if (ctx.PRECEDING() != null) {
                sqlFrameRange.setSecondKeyWords(ctx.PRECEDING().getText());
            } else {
                sqlFrameRange.setSecondKeyWords(ctx.FOLLOWING().getText());
            }
            sqlFrameRange.setSqlExpression(sqlExpression);
        }
        return defaultResult();
    }
}
