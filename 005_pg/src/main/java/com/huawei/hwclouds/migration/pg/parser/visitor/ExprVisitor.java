/*
 * Translates primary-expression alternatives into an Expr node: subquery keywords, constants,
 * variables, CASE, function calls, column references with indirection and row constructors. Each
 * visit method builds the matching sub-node and stores it in the single Expr the visitor owns,
 * then returns it through defaultResult. Variables and placeholder-shaped identifiers are
 * rewritten to positional markers ":n". Their original text, optionally passed through a format
 * string, goes into the placeholder map obtained from MigrationContextUtil, so the numbering
 * depends on how many entries that map already holds.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.entity.PlaceHolderParam;
import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.migration.pg.nodes.Expr;
import com.huawei.hwclouds.migration.pg.nodes.ExprCase;
import com.huawei.hwclouds.migration.pg.nodes.ExprCon;
import com.huawei.hwclouds.migration.pg.nodes.ExprFunc;
import com.huawei.hwclouds.migration.pg.nodes.ExprIndirection;
import com.huawei.hwclouds.migration.pg.nodes.ExprRow;
import com.huawei.hwclouds.migration.pg.nodes.ExprSelect;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.FuncArgExpr;
import com.huawei.hwclouds.migration.pg.nodes.OverClause;
import com.huawei.hwclouds.migration.pg.nodes.RowExpr;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.WhenClause;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.Map;

public class ExprVisitor extends AbstractVisitor<Expr> {
    /**
     * Single result node. Each visit method sets one member of it, so visiting two expressions
     * with one visitor would merge their parts into the same Expr.
     */
    private Expr expr = new Expr();

    /**
     * Expr 构造的返回结果
     *
     * @return Expr
     */
    @Override
    protected Expr defaultResult() {
        return expr;
    }

    /**
     * exprSelect构造器入口
     *
     * @param ctx 上下文
     * @return Expr
     */
    @Override
    public Expr visitExprSelect(PostgreSQLParser.ExprSelectContext ctx) {
        ExprSelect exprSelect = new ExprSelect();
        // At most one keyword is recorded, checked in the order EXISTS, ARRAY, UNIQUE; with none
        // of them the keyword stays unset.
        if (ctx.EXISTS() != null) {
            exprSelect.setKeyWord(ctx.EXISTS().getText());
        } else if (ctx.ARRAY() != null) {
            exprSelect.setKeyWord(ctx.ARRAY().getText());
        } else if (ctx.UNIQUE() != null) {
            exprSelect.setKeyWord(ctx.UNIQUE().getText());
        }
        // A parenthesised select is preferred; an array literal is read only when there is no
        // subquery.
        if (ctx.selectWithParens() != null) {
            exprSelect.setSelectWithParens(new SelectWithParensVisitor().visit(ctx.selectWithParens()));
        } else if (ctx.arrayExpr() != null) {
            exprSelect.setArrayExpr(new ArrayExprVisitor().visit(ctx.arrayExpr()));
        }
        expr.setExprSelect(exprSelect);
        return defaultResult();
    }

    /**
     * exprCon构造器入口
     *
     * @param ctx 上下文
     * @return Expr
     */
    @Override
    public Expr visitExprCon(PostgreSQLParser.ExprConContext ctx) {
        ExprCon exprCon = new ExprCon();
        // If the context has no constant part, the ExprCon is stored empty.
        if (ctx.exprConst() != null) {
            exprCon.setExprConst(new ExprConstVisitor().visit(ctx.exprConst()));
        }
        expr.setExprCon(exprCon);
        return defaultResult();
    }

    /**
     * exprPlsqlName构造器入口
     *
     * @param ctx 上下文
     * @return Expr
     */
    @Override
    public Expr visitExprPlsqlName(PostgreSQLParser.ExprPlsqlNameContext ctx) {
        String variableName = ctx.PLSQLVARIABLENAME().getText();
        PlaceHolderParam placeHolderParam = MigrationContextUtil.getPlaceHolderParam();
        Map<String, String> placeHolderMap = placeHolderParam.getPlaceHolderMap();
        String placeHolderFormat = placeHolderParam.getPlaceHolderFormat();
        // The index is the map size read before the insert below, so with two entries already
        // present the expression becomes ":2" and the variable is stored under key "2".
        int index = placeHolderMap.size();
        expr.setExprPlsqlName(":" + index);
        // Without a format the full variable text is stored. With one, the first character is
        // dropped and the rest is substituted into the format; for example text "Xabc" with format
        // "<%s>" is stored as "<abc>".
        if (placeHolderFormat == null || placeHolderFormat.isEmpty()) {
            placeHolderMap.put(String.valueOf(index), variableName);
        } else {
            placeHolderMap.put(String.valueOf(index), String.format(placeHolderFormat, variableName.substring(1)));
        }
        return defaultResult();
    }

    /**
     * exprCase构造器入口
     *
     * @param ctx 上下文
     * @return Expr
     */
    @Override
    public Expr visitExprCase(PostgreSQLParser.ExprCaseContext ctx) {
        ExprCase exprCase = new ExprCase();
        // The case argument exists only in the form CASE x WHEN ...; a CASE that starts directly
        // with WHEN leaves it unset.
        if (ctx.caseExpr().caseArg() != null) {
            exprCase.setCaseArg(new ExpressionVisitor().visit(ctx.caseExpr().caseArg()));
        }
        SqlNodeList<WhenClause> whenClauseSqlNodeList = new SqlNodeList<>();
        // In each WHEN clause expression(0) is the condition and expression(1) the THEN result;
        // the pairs are kept in source order.
        for (int i = 0; i < ctx.caseExpr().whenClauseList().whenClause().size(); i++) {
            WhenClause whenClause = new WhenClause();
            whenClause.setWhenExpression(new ExpressionVisitor().visit(
                    ctx.caseExpr().whenClauseList().whenClause().get(i).expression(0)));
            whenClause.setThenExpression(new ExpressionVisitor().visit(
                    ctx.caseExpr().whenClauseList().whenClause().get(i).expression(1)));
            whenClauseSqlNodeList.addNode(whenClause);
        }
        exprCase.setWhenClauseSqlNodeList(whenClauseSqlNodeList);
        // The ELSE branch is optional; without it no default is set.
        if (ctx.caseExpr().caseDefault() != null) {
            exprCase.setCaseDefault(new ExpressionVisitor().visit(ctx.caseExpr().caseDefault()));
        }
        expr.setExprCase(exprCase);
        return defaultResult();
    }

    /**
     * exprFunc 构造函数入口
     *
     * @param ctx 上下文
     * @return Expr
     */
    @Override
    public Expr visitExprFunc(PostgreSQLParser.ExprFuncContext ctx) {
        ExprFunc exprFunc = new ExprFunc();
        PostgreSQLParser.FuncExprContext funcExprContext = ctx.funcExpr();
        // The common sub-expression form is stored alone; WITHIN GROUP, FILTER and OVER are read
        // only for an ordinary function application.
        if (funcExprContext.funcExprCommonSubExpr() != null) {
            exprFunc.setFuncExprCommonSubExpr(new FuncExprCommonSubExprVisitor()
                    .visit(funcExprContext.funcExprCommonSubExpr()));
        } else {
            exprFunc.setFuncApplication(new FuncApplicationVisitor().visit(funcExprContext.funcApplication()));
            if (ctx.funcExpr().withinGroupClause() != null) {
                exprFunc.setWithinGroupClause(new SortClauseVisitor().visit(
                        ctx.funcExpr().withinGroupClause().sortClause()));
            }
            if (ctx.funcExpr().filterClause() != null) {
                Expression filterClause
                        = new ExpressionVisitor().visit(ctx.funcExpr().filterClause().expression());
                exprFunc.setFilterClause(filterClause);
                // The filter Expression is one object shared by reference. It is set on every
                // argument node, or on the application itself when there is no argument list, so a
                // later change to it shows in every holder.
                if (exprFunc.getFuncApplication().getFuncArgList() != null) {
                    for (FuncArgExpr node : exprFunc.getFuncApplication().getFuncArgList().getNodes()) {
                        node.setFilterClause(filterClause);
                    }
                } else {
                    exprFunc.getFuncApplication().setFilterClause(filterClause);
                }
            }
            if (ctx.funcExpr().overClause() != null) {
                OverClause overClause = new OverClause();
                // OVER can carry an inline window specification or a window name (colId); each
                // part that is present is copied.
                if (ctx.funcExpr().overClause().windowSpecification() != null) {
                    overClause.setWindowSpecification(
                            new WindowSpecificationVisitor().visit(
                                    ctx.funcExpr().overClause().windowSpecification()));
                }
                if (ctx.funcExpr().overClause().colId() != null) {
                    overClause.setColId(ctx.funcExpr().overClause().colId().getText());
                }
                exprFunc.setOverClause(overClause);
            }
        }
        expr.setExprFunc(exprFunc);
        return defaultResult();
    }

    /**
     * exprIndirection 构造器入口
     *
     * @param ctx 上下文
     * @return Expr
     */
    @Override
    public Expr visitExprIndirection(PostgreSQLParser.ExprIndirectionContext ctx) {
        ExprIndirection exprIndirection = new ExprIndirection();
        if (ctx.colId() != null) {
            // The placeholder rewrite is tried first; the plain column text is used only when the
            // identifier is not placeholder-shaped.
            if (!parsePlaceHolder(ctx, exprIndirection)) {
                exprIndirection.setColIdOrParam(ctx.colId().getText());
            }
            // getText joins tokens without whitespace, so the type name character varying arrives
            // as "charactervarying". In that case the text from CommonUtils.getText on the
            // character rule overwrites what was set above, which is why this check must come
            // after that assignment.
            if (ctx.getText().equalsIgnoreCase("charactervarying")
                    && ctx.colId().colNameKeyword() != null && ctx.colId().colNameKeyword().character() != null) {
                exprIndirection.setColIdOrParam(CommonUtils.getText(ctx.colId().colNameKeyword().character()));
            }
        } else if (ctx.PARAM() != null) {
            exprIndirection.setColIdOrParam(ctx.PARAM().getText());
        } else if (ctx.selectWithParens() != null) {
            exprIndirection.setSelectWithParens(new SelectWithParensVisitor().visit(ctx.selectWithParens()));
        } else if (ctx.expression() != null) {
            exprIndirection.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        // Indirection is read independently and can follow any of the alternatives above.
        if (ctx.indirection() != null) {
            exprIndirection.setIndirection(new IndirectionVisitor().visit(ctx.indirection()));
        }
        expr.setExprIndirection(exprIndirection);
        return defaultResult();
    }

    /**
     * 占位符处理,将colId中携带的占位符替换为:数字形式.
     * 同时保存该位置的实际占位符内容.
     *
     * @param ctx            上下文
     * @param exprIndirection exprIndirection对象
     * @return 是否处理占位符
     */
    private boolean parsePlaceHolder(PostgreSQLParser.ExprIndirectionContext ctx, ExprIndirection exprIndirection) {
        // An identifier counts as a placeholder if it has a colon token, a dollar token, or a
        // single ${...} wrapper. It then gets the next ":n" index from the map size, just as a
        // variable does.
        PostgreSQLParser.IdentifierContext identifier = ctx.colId().identifier();
        if (identifier != null && (identifier.COLON() != null
                || identifier.Dollar() != null || isSinglePlaceHolder(identifier.getText()))) {
            PlaceHolderParam placeHolderParam = MigrationContextUtil.getPlaceHolderParam();
            Map<String, String> placeHolderMap = placeHolderParam.getPlaceHolderMap();
            String placeHolderFormat = placeHolderParam.getPlaceHolderFormat();
            int index = placeHolderMap.size();
            exprIndirection.setColIdOrParam(":" + index);
            // Without a format the whole column text is stored unchanged. With one, the Identifier
            // token text is used, and a ${...} wrapper is stripped first, so "${tbl}" is formatted
            // as "tbl".
            if (placeHolderFormat == null || placeHolderFormat.isEmpty()) {
                placeHolderMap.put(String.valueOf(index), ctx.colId().getText());
            } else {
                String text = identifier.Identifier().getText();
                if (isSinglePlaceHolder(text)) {
                    text = text.substring(2, text.length() - 1);
                }
                placeHolderMap.put(String.valueOf(index), String.format(placeHolderFormat, text));
            }
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否是携带${}的占位符
     *
     * @param identifier identifier字符串
     * @return 是否是完整占位符
     */
    private boolean isSinglePlaceHolder(String identifier) {
        // True only when the text begins with "${", ends with "}" and has no second "${" after the
        // opening. So "${a}" passes and "${a}${b}" fails; "${}" also passes and yields an empty
        // name when stripped.
        return identifier.startsWith("${")
                && identifier.endsWith("}")
                && !identifier.substring(2).contains("${");
    }

    @Override
    public Expr visitExprRow(PostgreSQLParser.ExprRowContext ctx) {
        ExprRow exprRow = new ExprRow();
        // The first row expression is always read and a second only if present; only these two are
        // stored.
        exprRow.setFRowExpr(getRowExpr(ctx.rowExpr().get(0)));
        if (ctx.rowExpr().size() > 1) {
            exprRow.setSRowExpr(getRowExpr(ctx.rowExpr().get(1)));
        }
        expr.setExprRow(exprRow);
        return defaultResult();
    }

    private RowExpr getRowExpr(PostgreSQLParser.RowExprContext rowExprContext) {
        RowExpr rowExpr = new RowExpr();
        // ROW or GROUPING is recorded when written; otherwise no keyword is set.
        if (rowExprContext.ROW() != null) {
            rowExpr.setKeyWord(rowExprContext.ROW().getText());
        } else if (rowExprContext.GROUPING() != null) {
            rowExpr.setKeyWord(rowExprContext.GROUPING().getText());
        }
        // Each listed expression is visited with a fresh ExpressionVisitor in order; without a
        // list the RowExpr keeps no expression list.
        if (rowExprContext.exprList() != null) {
            SqlNodeList<Expression> exprList = new SqlNodeList<>();
            for (int i = 0; i < rowExprContext.exprList().expression().size(); i++) {
                exprList.addNode(new ExpressionVisitor().visit(rowExprContext.exprList().expression().get(i)));
            }
            rowExpr.setExprList(exprList);
        }
        return rowExpr;
    }
}
