/*
 * Builds one IndexElem for an entry of an index definition. The key is a plain column name, a
 * window-less function call or a general expression, followed by optional settings. Nested parts
 * are handed to FuncApplicationVisitor, FuncExprCommonSubExprVisitor, ExpressionVisitor and one
 * RelOptionElemVisitor per option. Every result is stored on the single IndexElem this visitor
 * returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FuncExprWindowless;
import com.huawei.hwclouds.migration.pg.nodes.IndexElem;
import com.huawei.hwclouds.migration.pg.nodes.IndexElemOptions;
import com.huawei.hwclouds.migration.pg.nodes.RelOptionElem;
import com.huawei.hwclouds.migration.pg.nodes.RelOptions;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class IndexElemVisitor extends AbstractVisitor<IndexElem> {
    private IndexElem indexElem = new IndexElem();

    @Override
    protected IndexElem defaultResult() {
        return indexElem;
    }

    @Override
    public IndexElem visitIndexElem(PostgreSQLParser.IndexElemContext ctx) {
        // The checks run from most specific to most general, so the last branch reads expression
        // without a check and relies on the first two being absent.
        if (ctx.colId() != null) {
            indexElem.setColId(ctx.colId().getText());
        } else if (ctx.funcExprWindowless() != null) {
            FuncExprWindowless funcExprWindowless = new FuncExprWindowless();
            // Either the function application or the funcExprCommonSubExpr form is stored, never
            // both, since the two are chosen by if/else.
            if (ctx.funcExprWindowless().funcApplication() != null) {
                funcExprWindowless.setFuncApplication(new FuncApplicationVisitor().visit(ctx.funcExprWindowless().funcApplication()));
            } else {
                funcExprWindowless.setFuncExprCommonSubExpr(new FuncExprCommonSubExprVisitor().visit(ctx.funcExprWindowless().funcExprCommonSubExpr()));
            }
            indexElem.setFuncExprWindowless(funcExprWindowless);
        } else {
            indexElem.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        // The operator class, ASC/DESC and NULLS parts may each be left out, as in ORDER BY.
        if (ctx.indexElemOptions() != null) {
            IndexElemOptions indexElemOptions = new IndexElemOptions();
            // The collation and the second name are kept as raw token text from getText().
            if (ctx.indexElemOptions().optCollate() != null) {
                indexElemOptions.setOptCollate(ctx.indexElemOptions().optCollate().anyName().getText());
            }
            if (ctx.indexElemOptions().anyName() != null) {
                indexElemOptions.setAnyName(ctx.indexElemOptions().anyName().getText());
            }
            if (ctx.indexElemOptions().relOptions() != null) {
                RelOptions relOptions = new RelOptions();
                SqlNodeList<RelOptionElem> relOptionElemSqlNodeList = new SqlNodeList<>();
                // Each option element is visited by its own RelOptionElemVisitor and added in
                // source order.
                for (int i = 0; i < ctx.indexElemOptions().relOptions().reloptionList().relOptionElem().size(); i++) {
                    relOptionElemSqlNodeList.addNode(new RelOptionElemVisitor().visit(ctx.indexElemOptions().relOptions().reloptionList().relOptionElem(i)));
                }
                relOptions.setRelOptionElemSqlNodeList(relOptionElemSqlNodeList);
                indexElemOptions.setRelOptions(relOptions);
            }
            if (ctx.indexElemOptions().optAscDesc() != null) {
                indexElemOptions.setOptAscDesc(ctx.indexElemOptions().optAscDesc().getText());
            }
            if (ctx.indexElemOptions().optNullsOrder() != null) {
                // NULLS ordering is stored as a fixed string chosen by the FIRST token, since
                // getText() would join the two keywords without a space. Anything without FIRST
                // becomes NULLS LAST.
                indexElemOptions.setOptNullsOrder(ctx.indexElemOptions().optNullsOrder().FIRST_P() != null ?
                        "NULLS FIRST" : "NULLS LAST");
            }
            indexElem.setIndexElemOptions(indexElemOptions);
        }
        return defaultResult();
    }
}
