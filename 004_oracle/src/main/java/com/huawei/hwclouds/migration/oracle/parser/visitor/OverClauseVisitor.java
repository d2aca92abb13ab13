/*
 * Converts an analytic OVER clause into one OverClause model from three optional parts: PARTITION
 * BY, ORDER BY and the windowing clause. Partitioning is built inline by getQueryPartition, while
 * ordering and windowing go to fresh OrderByClauseVisitor and WindowingClauseVisitor instances.
 * Absent parts leave their fields unset.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.OrderByClause;
import com.huawei.hwclouds.migration.oracle.model.OverClause;
import com.huawei.hwclouds.migration.oracle.model.QueryPartitionClause;
import com.huawei.hwclouds.migration.oracle.model.WindowingClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

public class OverClauseVisitor extends AbstractVisitor<OverClause> {

    private OverClause overClause = new OverClause();

    @Override
    protected OverClause defaultResult() {
        return overClause;
    }

    @Override
    public OverClause visitOverClause(OracleParser.OverClauseContext ctx) {
        if (ctx.queryPartitionClause() != null) {
            overClause.setQueryPartitionClause(getQueryPartition(ctx.queryPartitionClause()));
        }
        if (ctx.orderByClause() != null) {
            OrderByClause orderByClause = new OrderByClauseVisitor().visit(ctx.orderByClause());
            overClause.setOrderByClause(orderByClause);
        }
        if (ctx.windowingClause() != null) {
            WindowingClause windowingClause = new WindowingClauseVisitor().visit(ctx.windowingClause());
            overClause.setWindowingClause(windowingClause);
        }
        return defaultResult();
    }

    /**
     * Records whether the partition list was bracketed. It then keeps the expression list, each
     * expression converted in source order, and any subquery; the two checks are independent, so
     * whichever the parser produced is stored. For example, PARTITION BY (a, b) gives brackets
     * true and a two-expression list.
     */
    private QueryPartitionClause getQueryPartition(OracleParser.QueryPartitionClauseContext queryPartition) {
        QueryPartitionClause partitionClause = new QueryPartitionClause();
        partitionClause.setBrackets(queryPartition.LEFT_PAREN() != null);
        if (queryPartition.expressions() != null) {
            SqlNodeList<Expression> expressions = new SqlNodeList<>();
            List<OracleParser.ExpressionContext> expressionList = queryPartition.expressions().expression();
            for (int i = 0; i < expressionList.size(); i++) {
                expressions.addNode(new ExpressionVisitor().visit(expressionList.get(i)));
            }
            partitionClause.setExpressionList(expressions);
        }
        if (queryPartition.subQuery() != null) {
            partitionClause.setSubQuery(new SubQueryVisitor().visit(queryPartition.subQuery()));
        }
        return partitionClause;
    }
}
