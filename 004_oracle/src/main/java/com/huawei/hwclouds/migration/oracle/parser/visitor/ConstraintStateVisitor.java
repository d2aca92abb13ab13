/*
 * Turns a parsed constraint-state clause into a ConstraintState model. If the clause has a USING
 * INDEX part, only that part is recorded. Otherwise the keywords present in the parse tree are
 * turned into one text value. Five helper methods each add one group of keywords to a shared
 * StringBuilder, in a fixed order: deferrable, initially, rely, enable, validate.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ConstraintState;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * ConcreteVisitor
 */
public class ConstraintStateVisitor extends AbstractVisitor<ConstraintState> {
    /**
     * No ConstraintState is kept on this visitor; visitConstraintState builds a new one each time,
     * so null is the fallback result here, unlike the sibling visitors that return a held model
     * object.
     */
    @Override
    protected ConstraintState defaultResult() {
        return null;
    }

    @Override
    public ConstraintState visitConstraintState(OracleParser.ConstraintStateContext ctx) {
        ConstraintState constraintState = new ConstraintState();
        // A USING INDEX clause ends the method early, so the result carries only the nested index
        // model and no keyword text.
        if (ctx.usingIndexClause() != null) {
            constraintState.setUsingIndex(new UsingIndexVisitor().visit(ctx.usingIndexClause()));
            return constraintState;
        }
        // The helpers below all write into this one builder, and their call order sets the order
        // of the keywords in the stored text.
        StringBuilder stringBuilder = new StringBuilder();
        dealWithDeferrableType(stringBuilder, ctx);
        dealWithInitiallyType(stringBuilder, ctx);
        dealWithRelyType(stringBuilder, ctx);
        dealWithEnableType(stringBuilder, ctx);
        dealWithValidateType(stringBuilder, ctx);
        constraintState.setStateConstants(stringBuilder.toString());
        return constraintState;
    }

    /**
     * "NOT " carries its own trailing space so it joins the next keyword; for example, NOT and
     * DEFERRABLE together give "NOT DEFERRABLE".
     */
    public void dealWithDeferrableType(StringBuilder stringBuilder, OracleParser.ConstraintStateContext ctx) {
        if (ctx.NOT() != null) {
            stringBuilder.append("NOT ");
        }
        if (ctx.DEFERRABLE() != null) {
            stringBuilder.append("DEFERRABLE");
        }
    }

    /**
     * The INITIALLY prefix is followed by whichever of IMMEDIATE or DEFERRED the parse tree holds,
     * giving, for example, "INITIALLY DEFERRED".
     */
    public void dealWithInitiallyType(StringBuilder stringBuilder, OracleParser.ConstraintStateContext ctx) {
        if (ctx.INITIALLY() != null) {
            stringBuilder.append("INITIALLY ");
        }
        if (ctx.IMMEDIATE() != null) {
            stringBuilder.append("IMMEDIATE");
        }
        if (ctx.DEFERRED() != null) {
            stringBuilder.append("DEFERRED");
        }
    }

    /**
     * Appends the token that is present; a clause without RELY or NORELY adds nothing.
     */
    public void dealWithRelyType(StringBuilder stringBuilder, OracleParser.ConstraintStateContext ctx) {
        if (ctx.RELY() != null) {
            stringBuilder.append("RELY");
        }
        if (ctx.NORELY() != null) {
            stringBuilder.append("NORELY");
        }
    }

    public void dealWithEnableType(StringBuilder stringBuilder, OracleParser.ConstraintStateContext ctx) {
        if (ctx.ENABLE() != null) {
            stringBuilder.append("ENABLE");
        }
        if (ctx.DISABLE() != null) {
            stringBuilder.append("DISABLE");
        }
    }

    public void dealWithValidateType(StringBuilder stringBuilder, OracleParser.ConstraintStateContext ctx) {
        if (ctx.VALIDATE() != null) {
            stringBuilder.append("VALIDATE");
        }
        if (ctx.NOVALIDATE() != null) {
            stringBuilder.append("NOVALIDATE");
        }
    }
}
