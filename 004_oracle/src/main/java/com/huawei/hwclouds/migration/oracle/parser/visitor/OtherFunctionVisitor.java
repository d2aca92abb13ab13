/*
 * Maps the parse node of Oracle's special built-in function forms (analytic keywords, COUNT, CAST,
 * cursor attributes, EXTRACT, TRIM, XML functions and others) into one OtherFunction model.
 * visitOtherFunction tests the alternatives in a fixed order and fills only the fields that form
 * needs, passing nested parts to fresh visitors. COUNT goes to visitCountClause, which writes into
 * the same shared otherFunction. A form that matches none of the branches stops parsing with a
 * ParserRuntimeException.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.OtherFunction;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class OtherFunctionVisitor extends AbstractVisitor<OtherFunction> {

    /**
     * Single result shared by visitOtherFunction and visitCountClause; reusing the visitor
     * instance would overwrite fields of this same object.
     */
    private OtherFunction otherFunction = new OtherFunction();

    @Override
    protected OtherFunction defaultResult() {
        return otherFunction;
    }

    @Override
    public OtherFunction visitOtherFunction(OracleParser.OtherFunctionContext ctx) {

        // The branches are checked top to bottom, so the first matching token decides the form.
        // For an analytic keyword the argument list is always converted, while the OVER part is
        // optional.
        if (ctx.overClauseKeyword() != null) {
            otherFunction.setKeyWordName((ctx.overClauseKeyword().getText()));
            otherFunction.setFunctionArgumentAnalytic(new FunctionArgumentAnalyticVisitor().
                visit(ctx.functionArgumentAnalytic()));
            if (ctx.overClause() != null) {
                otherFunction.setOverClause(new OverClauseVisitor().visit(ctx.overClause()));
            }
        } else if (ctx.COUNT() != null) {
            visitCountClause(ctx);
        } else if (ctx.CAST() != null || ctx.XMLCAST() != null) {
            // For several function forms only the function name token is stored; their arguments
            // are not read in this method.
            otherFunction.setFunctionName(ctx.CAST() != null ? ctx.CAST().getText() : ctx.XMLCAST().getText());
        } else if (ctx.COLLECT() != null) {
            otherFunction.setFunctionName(ctx.COLLECT().getText());
        } else if (ctx.withinOrOverClauseKeyword() != null) {
            otherFunction.setKeyWordName(ctx.withinOrOverClauseKeyword().getText());
        } else if (ctx.cursorName() != null) {
            // Cursor attributes store the cursor name as keyWordName and the attribute token's
            // text as cursorNameValue. For example, c1 with the NOTFOUND attribute gives c1 and
            // that token. When none of the first three attributes matches, PERCENT_ROWCOUNT is
            // taken.
            otherFunction.setKeyWordName(ctx.cursorName().getText());
            if (ctx.PERCENT_ISOPEN() != null) {
                otherFunction.setCursorNameValue(ctx.PERCENT_ISOPEN().getText());
            } else if (ctx.PERCENT_FOUND() != null) {
                otherFunction.setCursorNameValue(ctx.PERCENT_FOUND().getText());
            } else if (ctx.PERCENT_NOTFOUND() != null) {
                otherFunction.setCursorNameValue(ctx.PERCENT_NOTFOUND().getText());
            } else {
                otherFunction.setCursorNameValue(ctx.PERCENT_ROWCOUNT().getText());
            }
        } else if (ctx.DECOMPOSE() != null) {
            otherFunction.setFunctionName(ctx.DECOMPOSE().getText());
        } else if (ctx.EXTRACT() != null) {
            // EXTRACT keeps the field identifier text as keyWordName and converts its source
            // expression as the concatenation.
            otherFunction.setFunctionName(ctx.EXTRACT().getText());
            otherFunction.setKeyWordName(ctx.regularId().getText());
            otherFunction.setConcatenation(new ConcatenationVisitor().visit(ctx.concatenation()));
        } else if (ctx.FIRST_VALUE() != null || ctx.LAST_VALUE() != null) {
            otherFunction.setFunctionName(ctx.FIRST_VALUE() != null ? ctx.FIRST_VALUE().getText() : ctx.LAST_VALUE().getText());
        } else if (ctx.standardPredictionFunctionKeyword() != null) {
            otherFunction.setFunctionName(ctx.standardPredictionFunctionKeyword().getText());
        } else if (ctx.TRANSLATE() != null) {
            otherFunction.setFunctionName(ctx.TRANSLATE().getText());
        } else if (ctx.TREAT() != null) {
            otherFunction.setFunctionName(ctx.TREAT().getText());
        } else if (ctx.TRIM() != null) {
            otherFunction.setFunctionName(ctx.TRIM().getText());
        } else if (ctx.xmlFunction() != null) {
            otherFunction.setXmlFunction(new XmlFunctionVisitor().visit(ctx.xmlFunction()));
        } else {
            throw new ParserRuntimeException("Other function is not support");
        }
        return defaultResult();
    }

    /**
     * COUNT(1) COUNT(*) COUNT(UNIQUE col_name) COUNT(ALL col_name) COUNT(DISTINCT col_name) 五种情况
     * 
     * @param ctx
     */
    private void visitCountClause(OracleParser.OtherFunctionContext ctx) {
        otherFunction.setFunctionName(ctx.COUNT().getText());
        // COUNT(*) records "*" and reads no argument. For the other forms the argument is
        // converted, and COUNT(1) leaves countValue unset because no qualifier keyword is present.
        if (ctx.ASTERISK() != null) {
            otherFunction.setCountValue("*");
        } else {
            if (ctx.DISTINCT() != null) {
                otherFunction.setCountValue("DISTINCT");
            } else if (ctx.UNIQUE() != null) {
                otherFunction.setCountValue("UNIQUE");
            } else if (ctx.ALL() != null) {
                otherFunction.setCountValue("ALL");
            }
            otherFunction.setConcatenation(new ConcatenationVisitor().visit(ctx.concatenation()));
        }
        // An OVER clause is attached for every COUNT form, including COUNT(*).
        if (ctx.overClause() != null) {
            otherFunction.setOverClause(new OverClauseVisitor().visit(ctx.overClause()));
        }
    }

}
