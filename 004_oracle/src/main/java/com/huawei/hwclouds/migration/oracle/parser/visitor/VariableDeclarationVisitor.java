/*
 * Maps a PL/SQL variable declaration node onto one VariableDeclaration held by the visitor: name,
 * CONSTANT flag, type spec, nullability text and optional default value. The type spec and the
 * default value are built by their own visitors.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.VariableDeclaration;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * visit method
 *  变量声明
 */
public class VariableDeclarationVisitor extends AbstractVisitor<VariableDeclaration> {
    private VariableDeclaration variableDeclaration = new VariableDeclaration();

    @Override
    protected VariableDeclaration defaultResult() {
        return variableDeclaration;
    }

    @Override
    public VariableDeclaration visitVariableDeclaration(OracleParser.VariableDeclarationContext ctx) {
        variableDeclaration.setIdentifier(ctx.identifier().getText());
        variableDeclaration.setExistConstant(ctx.CONSTANT() != null);
        variableDeclaration.setTypeSpec(new TypeSpecVisitor().visit(ctx.typeSpec()));
        // NOT is tested first so that NOT NULL is recorded as such rather than as NULL; with
        // neither token present the null value stays unset.
        if (ctx.NOT() != null) {
            variableDeclaration.setNullValue("NOT NULL");
        } else if (ctx.NULL_() != null) {
            variableDeclaration.setNullValue("NULL");
        }
        // Without a default part the field is not touched and stays as the model left it.
        if (ctx.defaultValuePart() != null) {
            variableDeclaration.setDefaultValuePart(new DefaultValuePartVisitor().visit(ctx.defaultValuePart()));
        }
        return defaultResult();
    }
}
