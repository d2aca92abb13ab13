/*
 * Builds a FuncType whose only content is the TypeName built from the type-name child; without
 * that child the returned node stays empty.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncType;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class FuncTypeVisitor extends AbstractVisitor<FuncType> {
    /**
     * visitFuncType writes into this single node, so one FuncTypeVisitor instance describes one
     * type.
     */
    private FuncType funcType = new FuncType();

    @Override
    protected FuncType defaultResult() {
        return funcType;
    }

    @Override
    public FuncType visitFuncType(PostgreSQLParser.FuncTypeContext ctx) {
        if (ctx.typeName() != null) {
            funcType.setTypeName(new TypeNameVisitor().visit(ctx.typeName()));
        }
        return defaultResult();
    }
}
