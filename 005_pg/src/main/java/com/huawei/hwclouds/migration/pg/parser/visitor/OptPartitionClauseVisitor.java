/*
 * Converts a partition clause into an OptPartitionClause holding its expressions. Each is turned
 * into an Expression by a fresh ExpressionVisitor, in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.OptPartitionClause;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class OptPartitionClauseVisitor extends AbstractVisitor<OptPartitionClause> {

    private final OptPartitionClause optPartitionClause = new OptPartitionClause();

    @Override
    protected OptPartitionClause defaultResult() {
        return optPartitionClause;
    }

    @Override
    public OptPartitionClause visitOptPartitionClause(PostgreSQLParser.OptPartitionClauseContext ctx) {
        SqlNodeList<Expression> exprList = new SqlNodeList<>();
        // exprList is read with no null check. An empty list yields an empty SqlNodeList rather
        // than null.
        ctx.exprList().expression().forEach(expressionContext -> exprList.addNode(new ExpressionVisitor().visit(expressionContext)));
        optPartitionClause.setExprList(exprList);
        return defaultResult();
    }

}
