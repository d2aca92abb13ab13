/*
 * Turns a CREATE FUNCTION context into a CreateFunction node by handing the whole definition to
 * CreateSqlFunctionVisitor and storing its result on the node this visitor owns.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.CreateFunction;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 解析CreateFunctionContext节点
 */
public class CreateFunctionVisitor extends AbstractVisitor<CreateFunction> {
    private CreateFunction createFunction = new CreateFunction();

    /**
     * 默认结果，当没有节点，或者直接返回时，返回此结果
     *
     * @return 默认解析结果
     */
    @Override
    protected CreateFunction defaultResult() {
        return createFunction;
    }

    @Override
    public CreateFunction visitCreateFunction(TeradataParser.CreateFunctionContext ctx) {
        // A fresh child visitor is created, so its CreateSqlFunction does not share state with any
        // other call.
        createFunction.setCreateSqlFunction(new CreateSqlFunctionVisitor().visit(ctx.createSqlFunction()));
        return defaultResult();
    }

}
