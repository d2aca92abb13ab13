/*
 * Routes a DROP action to DropStatisticsVisitor for the DROP STATISTICS form; for any other
 * context this visitor yields null.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析DropActionContext节点
 */
public class DropActionVisitor extends AbstractVisitor<SqlCommentNode> {
    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    @Override
    public SqlCommentNode visitDropStatistics(TeradataParser.DropStatisticsContext ctx) {
        return new DropStatisticsVisitor().visit(ctx);
    }
}
