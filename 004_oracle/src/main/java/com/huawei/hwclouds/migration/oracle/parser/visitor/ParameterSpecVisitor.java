/*
 * Builds one ParameterSpec model from a parameter specification: its name wrapped in an
 * Identifier, an optional type with an IN flag, and an optional default value converted by
 * DefaultValuePartVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ParameterSpec;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * 参数规格
 * 
 */
public class ParameterSpecVisitor extends AbstractVisitor<ParameterSpec> {
    private ParameterSpec result = new ParameterSpec();

    @Override
    protected ParameterSpec defaultResult() {
        return result;
    }

    @Override
    public ParameterSpec visitParameterSpec(OracleParser.ParameterSpecContext ctx) {
        result.setParameterName(new Identifier(ctx.parameterName().getText()));
        // The IN flag is recorded only when a type spec is present; the type itself is converted
        // by a fresh TypeSpecVisitor.
        if (ctx.typeSpec() != null) {
            if (ctx.IN() != null) {
                result.setExistIn(true);
            }
            result.setTypeSpec(new TypeSpecVisitor().visit(ctx.typeSpec()));
        }
        if (ctx.defaultValuePart() != null) {
            result.setDefaultValuePart(new DefaultValuePartVisitor().visit(ctx.defaultValuePart()));
        }
        return defaultResult();
    }
}
