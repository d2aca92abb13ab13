/*
 * Turns one call argument into an Argument model, filling whichever of expression, standard
 * function, identifier, quoted string and table element the parse contains.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Argument;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * ArgumentVisitor.
 */
public class ArgumentVisitor extends AbstractVisitor<Argument> {
    private Argument argument = new Argument();

    /**
    * ArgumentVisitor.
    *
    */
    public ArgumentVisitor() {

    }

    @Override
    protected Argument defaultResult() {
        return argument;
    }

    @Override
    public Argument visitArgument(OracleParser.ArgumentContext ctx) {
        // Each alternative is tested separately with no else, so every part present is stored and
        // absent ones stay unset.
        if (ctx.expression() != null) {
            argument.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        if (ctx.standardFunction() != null) {
            argument.setStandardFunction(new StandardFunctionVisitor().visit(ctx.standardFunction()));
        }
        if (ctx.identifier() != null) {
            argument.setIdentifier(new Identifier(ctx.identifier().getText()));
        }
        if (ctx.quotedString() != null) {
            // The quoted string is stored as its source text from getText, with no further
            // processing.
            argument.setQuotedString(ctx.quotedString().getText());
        }
        if (ctx.tableElement() != null) {
            argument.setTableElement(new TableElementVisitor().visit(ctx.tableElement()));
        }
        return defaultResult();
    }
}
