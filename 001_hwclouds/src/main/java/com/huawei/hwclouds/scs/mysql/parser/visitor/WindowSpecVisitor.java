/*
 * Builds a SqlWindowSpec from a window specification with four optional parts: a referenced window
 * name, PARTITION BY expressions, ORDER BY expressions and a frame clause. Each part is filled
 * only when it is present in the parse tree, so absent parts stay unset rather than empty.
 * Expressions go to ExpressionVisitor and OrderByExpressionVisitor and frame bounds go to
 * FrameRangeVisitor, each a fresh instance. The result lives in one protected field, so one
 * visitor instance serves a single window spec.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlFrameBetween;
import com.huawei.hwclouds.scs.sql.nodes.SqlFrameClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlFrameRange;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlWindowSpec;

public class WindowSpecVisitor extends AbstractVisitor<SqlWindowSpec> {

    protected SqlWindowSpec sqlWindowSpec = new SqlWindowSpec();

    @Override
    public SqlWindowSpec defaultResult() {
        return sqlWindowSpec;
    }

    @Override
    public SqlWindowSpec visitWindowSpec(MySqlParser.WindowSpecContext ctx) {
        // The window name is kept as raw text, for example w in (w ORDER BY x).
        if (ctx.windowName() != null) {
            sqlWindowSpec.setWindowName(ctx.windowName().getText());
        }
        if (ctx.partitionClause() != null) {
            SqlPartitionClause sqlPartitionClause = new SqlPartitionClause();
            SqlNodeList<SqlExpression> list = new SqlNodeList<>();
            // Partition expressions keep their written order.
            for (int i = 0; i < ctx.partitionClause().expression().size(); i++) {
                SqlExpression sqlExpression = new ExpressionVisitor().visit(ctx.partitionClause().expression(i));
                list.addNode(sqlExpression);
            }
            sqlPartitionClause.setSqlExpressionSqlNodeList(list);
            sqlWindowSpec.setSqlPartitionClause(sqlPartitionClause);
        }
        if (ctx.orderByClause() != null) {
            SqlOrderByClause sqlOrderByClause = new SqlOrderByClause();
            SqlNodeList<SqlOrderByExpression> list = new SqlNodeList<>();
            for (int i = 0; i < ctx.orderByClause().orderByExpression().size(); i++) {
                SqlOrderByExpression sqlOrderByExpression = new OrderByExpressionVisitor().visit(ctx.orderByClause().orderByExpression(i));
                list.addNode(sqlOrderByExpression);
            }
            sqlOrderByClause.setSqlOrderByExpressionSqlNodeList(list);
            // ROLLUP is recorded the same way TableStatementVisitor records it.
            sqlOrderByClause.setRollup(ctx.orderByClause().ROLLUP() != null);
            sqlWindowSpec.setSqlOrderByClause(sqlOrderByClause);
        }
        if (ctx.frameClause() != null) {
            SqlFrameClause sqlFrameClause = new SqlFrameClause();
            // Frame units such as ROWS or RANGE are stored as raw text.
            sqlFrameClause.setFrameUnits(ctx.frameClause().frameUnits().getText());
            // A single bound such as ROWS UNBOUNDED PRECEDING fills the range; otherwise the
            // extent is read as a BETWEEN with two bounds.
            if (ctx.frameClause().frameExtent().frameRange() != null) {
                SqlFrameRange sqlFrameRange = new FrameRangeVisitor().visit(ctx.frameClause().frameExtent().frameRange());
                sqlFrameClause.setSqlFrameRange(sqlFrameRange);
            } else {
                SqlFrameBetween sqlFrameBetween = new SqlFrameBetween();
                // Index 0 is the start bound and index 1 the end bound; for example, BETWEEN 1
                // PRECEDING AND CURRENT ROW gives front = 1 PRECEDING and behind = CURRENT ROW.
                SqlFrameRange frontRange = new FrameRangeVisitor().visit(ctx.frameClause().frameExtent().frameBetween().frameRange(0));
                SqlFrameRange behindRange = new FrameRangeVisitor().visit(ctx.frameClause().frameExtent().frameBetween().frameRange(1));
                sqlFrameBetween.setFrontRange(frontRange);
                sqlFrameBetween.setBehindRange(behindRange);
                sqlFrameClause.setSqlFrameBetween(sqlFrameBetween);
            }
            sqlWindowSpec.setSqlFrameClause(sqlFrameClause);
        }
        return defaultResult();
    }
}
