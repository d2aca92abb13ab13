/*
 * Returns a FunctionSpec for a function specification context; the visit method reads nothing from
 * the context, so the returned object holds only what FunctionSpec's construction sets.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.FunctionSpec;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class FunctionSpecVisitor extends AbstractVisitor<FunctionSpec> {
    private FunctionSpec functionSpec;

    {
        functionSpec = new FunctionSpec();
    }

    @Override
    protected FunctionSpec defaultResult() {
        return functionSpec;
    }

    @Override
    public FunctionSpec visitFunctionSpec(OracleParser.FunctionSpecContext ctx) {
        return defaultResult();
    }
}
