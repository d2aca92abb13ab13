/*
 * Fills an ExprConst node from a constant-expression context by checking each optional part
 * independently and copying whichever are present, mostly as raw text; the data type base and the
 * string constant are delegated to their own visitors.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ExprConst;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ExprConstVisitor extends AbstractVisitor<ExprConst> {
    private ExprConst exprConst = new ExprConst();

    /**
     * 默认返回结果
     *
     * @return ExprConst
     */
    @Override
    protected ExprConst defaultResult() {
        return exprConst;
    }

    /**
     * 常量表达式构造入口
     *
     * @param ctx 上下文
     * @return ExprConst
     */
    @Override
    public ExprConst visitExprConst(PostgreSQLParser.ExprConstContext ctx) {
        // The checks do not exclude one another, so one context can set several fields, for
        // example a type name together with a string constant.
        if (ctx.consttypename() != null) {
            exprConst.setConstTypeName(ctx.consttypename().getText());
        }
        if (ctx.dataTypeBase() != null) {
            exprConst.setDataTypeBase(new DataTypeBaseVisitor().visit(ctx.dataTypeBase()));
        }
        if (ctx.iConst() !=  null) {
            // The integer text goes through Integer.parseInt, so a literal beyond the int range,
            // such as 3000000000, throws NumberFormatException instead of being stored.
            exprConst.setIConst(Integer.parseInt(ctx.iConst().getText()));
        }
        if (ctx.sConst() !=  null) {
            exprConst.setSConst(new SConstVisitor().visit(ctx.sConst()));
        }
        if (ctx.constValue() != null) {
            exprConst.setConstValue(ctx.constValue().getText());
        }
        // A builtin function name wins; the type-function keyword is consulted only when no
        // builtin name is present, so at most one of the two becomes the function name.
        if (ctx.builtinFunctionName() != null) {
            exprConst.setFuncName(ctx.builtinFunctionName().getText());
        } else if (ctx.typeFuncNameKeyword() != null) {
            exprConst.setFuncName(ctx.typeFuncNameKeyword().getText());
        }
        if (ctx.constInterval() != null) {
            exprConst.setConstInterval(ctx.constInterval().getText());
        }
        if (ctx.optInterval() != null) {
            exprConst.setOptInterval(ctx.optInterval().getText());
        }
        return defaultResult();
    }
}
