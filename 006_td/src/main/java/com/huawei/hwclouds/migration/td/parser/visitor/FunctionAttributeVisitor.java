/*
 * Builds a FunctionAttribute node from one parsed function-attribute clause. A single node is
 * created per visitor instance, and visitFunctionAttribute fills it in place, copying only the
 * parts the parse tree actually contains. It then hands the same object back through
 * defaultResult.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.FunctionAttribute;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class FunctionAttributeVisitor extends AbstractVisitor<FunctionAttribute> {


    private FunctionAttribute functionAttribute;

    public FunctionAttributeVisitor() {
        this.functionAttribute = new FunctionAttribute();
    }

    @Override
    protected FunctionAttribute defaultResult() {
        return functionAttribute;
    }

    @Override
    public FunctionAttribute visitFunctionAttribute(TeradataParser.FunctionAttributeContext ctx) {
        if (null != ctx.specificFunctionName) {
            functionAttribute.setSpecificFunctionName(ctx.specificFunctionName.getText());
        }
        // NOT is stored only as a boolean flag, while the other optional keywords keep their raw
        // token text.
        if (null != ctx.NOT()) {
            functionAttribute.setNot(true);
        }
        if (null != ctx.DETERMINISTIC()) {
            functionAttribute.setDeterministic(ctx.DETERMINISTIC().getText());
        }
        if (null != ctx.CALLED()) {
            functionAttribute.setCalled(ctx.CALLED().getText());
        }
        if (null != ctx.RETURNS()) {
            functionAttribute.setReturnsString(ctx.RETURNS().getText());
        }
        return defaultResult();
    }
}
