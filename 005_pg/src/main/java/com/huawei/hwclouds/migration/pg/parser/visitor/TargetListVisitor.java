/*
 * Builds a TargetList from a select list by sending each target element, in source order, to a new
 * TargetLabelVisitor and storing the collected labels as one SqlNodeList.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TargetLabel;
import com.huawei.hwclouds.migration.pg.nodes.TargetList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * TargetList相关语句
 */
public class TargetListVisitor extends AbstractVisitor<TargetList> {

    private final TargetList targetList;

    public TargetListVisitor() {
        targetList = new TargetList();
    }

    @Override
    protected TargetList defaultResult() {
        return targetList;
    }

    @Override public TargetList visitTargetList(PostgreSQLParser.TargetListContext ctx) {

        SqlNodeList<TargetLabel> targetLabelSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.targetEl().size(); i++) {
            // A fresh visitor per element is required because each TargetLabelVisitor fills a
            // single node; reusing one would merge all entries into it.
            targetLabelSqlNodeList.addNode(new TargetLabelVisitor().visit(ctx.targetEl().get(i)));
        }

        targetList.setTargetLabelSqlNodeList(targetLabelSqlNodeList);

        return defaultResult();
    }
}
