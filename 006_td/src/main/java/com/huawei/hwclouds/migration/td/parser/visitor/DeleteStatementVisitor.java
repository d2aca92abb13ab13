/*
 * Builds a DeleteStatement node from a DELETE context. It keeps the optional target table name as
 * text, converts each FROM specification in source order through a fresh FromSpecVisitor, and
 * converts the WHERE clause through WhereClauseVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.DeleteStatement;
import com.huawei.hwclouds.migration.td.nodes.FromSpec;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析DeleteStatementContext节点
 */
public class DeleteStatementVisitor extends AbstractVisitor<DeleteStatement> {
    private final DeleteStatement result = new DeleteStatement();

    @Override
    protected DeleteStatement defaultResult() {
        return this.result;
    }

    @Override
    public DeleteStatement visitDeleteStatement(TeradataParser.DeleteStatementContext ctx) {
        // The target table is optional; without it the name stays unset.
        if (ctx.targetTableName != null) {
            result.setTargetTableName(ctx.targetTableName.getText());
        }
        // The list is set only when at least one FROM specification exists, so a DELETE without
        // FROM leaves it unset rather than empty.
        if (ctx.fromSpec() != null && !ctx.fromSpec().isEmpty()) {
            SqlNodeList<FromSpec> fromSpecList = new SqlNodeList<>();
            ctx.fromSpec().forEach(fromSpecContext -> fromSpecList.addNode(new FromSpecVisitor().visit(fromSpecContext)));
            result.setFromSpecList(fromSpecList);
        }
        if (ctx.whereClause() != null) {
            result.setWhereClause(new WhereClauseVisitor().visit(ctx.whereClause()));
        }

        return defaultResult();
    }
}
