/*
 * Fills one VarrayTypeDef from a VARRAY type definition node: which spelling of the keyword was
 * used, the bracketed expression, the element type spec and whether NOT NULL was given.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.VarrayTypeDef;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * visit method
 *
 */
public class VarrayTypeDefVisitor extends AbstractVisitor<VarrayTypeDef> {
    private VarrayTypeDef varrayTypeDef = new VarrayTypeDef();

    @Override
    protected VarrayTypeDef defaultResult() {
        return varrayTypeDef;
    }

    @Override
    public VarrayTypeDef visitVarrayTypeDef(OracleParser.VarrayTypeDefContext ctx) {
        // Any node without the VARRAY token is taken as the two-word VARYING ARRAY form, so the
        // model keeps the source spelling.
        varrayTypeDef.setVarType(ctx.VARRAY() != null ? "VARRAY" : "VARYING ARRAY");
        varrayTypeDef.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        varrayTypeDef.setTypeSpec(new TypeSpecVisitor().visit(ctx.typeSpec()));
        varrayTypeDef.setExistNotNull(ctx.NOT() != null);
        return defaultResult();
    }
}
