/*
 * Converts an ORDER BY clause parse node into an OrderByClause model with one OrderByElement per
 * sort key, kept in source order, plus a flag for ORDER SIBLINGS BY.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.OrderByClause;
import com.huawei.hwclouds.migration.oracle.model.OrderByElement;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * ORDER BY 子句
 * 
 */
public class OrderByClauseVisitor extends AbstractVisitor<OrderByClause> {

    /**
     * Returns null rather than an empty model, so only a visit that reaches visitOrderByClause
     * produces a result. That method builds a new OrderByClause on every call.
     */
    @Override
    protected OrderByClause defaultResult() {
        return null;
    }

    @Override
    public OrderByClause visitOrderByClause(OracleParser.OrderByClauseContext ctx) {
        OrderByClause orderByClause = new OrderByClause();
        orderByClause.setSiblings((ctx.SIBLINGS() != null));
        List<OracleParser.OrderByElementsContext> orderByElements = ctx.orderByElements();
        OracleParser.OrderByElementsContext orderByElementsContext;
        for (int i = 0; i < orderByElements.size(); i++) {
            orderByElementsContext = orderByElements.get(i);
            OrderByElement orderByElement = new OrderByElement();
            orderByElement.setExpression(new ExpressionVisitor().visit(orderByElementsContext.expression()));
            // Sort direction and null ordering stay unset when not written. If both keywords of a
            // pair were present, the later check (DESC, then NULLS LAST) would win. For example,
            // "sal DESC NULLS FIRST" sets DESC and NULLS FIRST.
            if (orderByElementsContext.ASC() != null) {
                orderByElement.setAscOrDesc("ASC");
            }
            if (orderByElementsContext.DESC() != null) {
                orderByElement.setAscOrDesc("DESC");
            }
            if (orderByElementsContext.FIRST() != null) {
                orderByElement.setNullsType("NULLS FIRST");
            }
            if (orderByElementsContext.LAST() != null) {
                orderByElement.setNullsType("NULLS LAST");
            }
            orderByClause.addSqlOrderByElements(orderByElement);
        }
        return orderByClause;
    }
}
