/*
 * Wraps a function body by delegating its createFunctionBody child to a CreateFunctionBodyVisitor
 * and storing that result on a FunctionBody, which the visit method returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateFunctionBody;
import com.huawei.hwclouds.migration.oracle.model.FunctionBody;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class FunctionBodyVisitor extends AbstractVisitor<FunctionBody> {
    private FunctionBody functionBody;

    {
        functionBody = new FunctionBody();
    }

    @Override
    protected FunctionBody defaultResult() {
        return functionBody;
    }

    @Override
    public FunctionBody visitFunctionBody(OracleParser.FunctionBodyContext ctx) {
        // A fresh child visitor per call keeps its result separate from this one.
        functionBody.setCreateFunctionBody(new CreateFunctionBodyVisitor().visit(ctx.createFunctionBody()));
        return defaultResult();
    }
}
