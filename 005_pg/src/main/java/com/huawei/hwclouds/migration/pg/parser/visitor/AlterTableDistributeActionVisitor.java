/*
 * Builds an AlterTableDistributeAction node from the parse-tree context of an ALTER TABLE
 * distribution clause. Any distkey subtree is handed to a new DistkeyVisitor, and the method
 * returns the single node this visitor instance holds.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AlterTableDistributeAction;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * AlterTableDistributeActionVisitor
 */
public class AlterTableDistributeActionVisitor extends AbstractVisitor<AlterTableDistributeAction> {
    private final AlterTableDistributeAction result = new AlterTableDistributeAction();

    @Override
    protected AlterTableDistributeAction defaultResult() {
        return result;
    }

    @Override
    public AlterTableDistributeAction visitAlterTableDistributeAction(PostgreSQLParser.AlterTableDistributeActionContext ctx) {
        // The distkey clause is optional; when it is absent the returned node keeps its distkey
        // unset.
        if (ctx.distkey() != null) {
            result.setDistkey(new DistkeyVisitor().visit(ctx.distkey()));
        }
        return defaultResult();
    }
}
