/*
 * Builds a SetTarget from a setTarget context by storing the raw text of the column identifier. It
 * adds an indirection subtree from a fresh IndirectionVisitor only when one is present. Both go
 * into the visitor's single SetTarget.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SetTarget;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * 功能描述 setTarget
 */
public class SetTargetVisitor extends AbstractVisitor<SetTarget> {
    private final SetTarget setTarget = new SetTarget();

    @Override
    protected SetTarget defaultResult() {
        return setTarget;
    }


    /**
     * 处理setTarget
     * :  colId indirection?
     */
    @Override
    public SetTarget visitSetTarget(PostgreSQLParser.SetTargetContext ctx) {
        setTarget.setColId(ctx.colId().getText());

        if (ctx.indirection() != null) {
            setTarget.setIndirection(new IndirectionVisitor().visit(ctx.indirection()));
        }

        return defaultResult();
    }

}
