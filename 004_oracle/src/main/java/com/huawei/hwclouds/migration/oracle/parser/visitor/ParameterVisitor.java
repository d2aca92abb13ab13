/*
 * Builds one Parameter model from a parameter declaration: its name, the text of each mode entry
 * in source order, an optional type spec and an optional default value. The default value part is
 * assembled inline here rather than through a separate visitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DefaultValuePart;
import com.huawei.hwclouds.migration.oracle.model.Parameter;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数
 * 
 */
public class ParameterVisitor extends AbstractVisitor<Parameter> {
    private Parameter parameter = new Parameter();

    @Override
    protected Parameter defaultResult() {
        return parameter;
    }

    @Override
    public Parameter visitParameter(OracleParser.ParameterContext ctx) {
        parameter.setParameterName(ctx.parameterName().getText());
        // Stores one string per parsed mode entry, in source order, using the text as written, so
        // two mode entries yield a two-item list.
        if (ctx.parameterType() != null) {
            List<String> parameterType = new ArrayList<>();
            for (int i = 0; i < ctx.parameterType().size(); i++) {
                parameterType.add(ctx.parameterType().get(i).getText());
            }
            parameter.setParameterType(parameterType);
        }
        if (ctx.typeSpec() != null) {
            parameter.setTypeSpec(new TypeSpecVisitor().visit(ctx.typeSpec()));
        }
        if (ctx.defaultValuePart() != null) {
            DefaultValuePart defaultValuePart = new DefaultValuePart();
            // The assignment form is recorded so the default can be reproduced as written: ":="
            // when the assignment operator was used, otherwise the DEFAULT keyword.
            if (ctx.defaultValuePart().ASSIGN_OP() != null) {
                defaultValuePart.setDefaultForm(":=");
            } else {
                defaultValuePart.setDefaultForm("DEFAULT");
            }
            defaultValuePart.setExpression(new ExpressionVisitor().visit(ctx.defaultValuePart().expression()));
            parameter.setDefaultValuePart(defaultValuePart);
        }

        return defaultResult();
    }
}
