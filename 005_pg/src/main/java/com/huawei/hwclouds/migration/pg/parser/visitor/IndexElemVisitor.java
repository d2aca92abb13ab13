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
        if (ctx.colId() != null) {
            indexElem.setColId(ctx.colId().getText());
        } else if (ctx.funcExprWindowless() != null) {
            FuncExprWindowless funcExprWindowless = new FuncExprWindowless();
            if (ctx.funcExprWindowless().funcApplication() != null) {
                funcExprWindowless.setFuncApplication(new FuncApplicationVisitor().visit(ctx.funcExprWindowless().funcApplication()));
            } else {
                funcExprWindowless.setFuncExprCommonSubExpr(new FuncExprCommonSubExprVisitor().visit(ctx.funcExprWindowless().funcExprCommonSubExpr()));
            }
            indexElem.setFuncExprWindowless(funcExprWindowless);
        } else {
            indexElem.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        // Inside the options, optAscDesc, optNullsOrder and anyName are read without null checks
        // and are assumed always present, possibly as empty matches.
        if (ctx.indexElemOptions() != null) {
            IndexElemOptions indexElemOptions = new IndexElemOptions();
            if (ctx.indexElemOptions().optCollate() != null) {
                indexElemOptions.setOptCollate(ctx.indexElemOptions().optCollate().anyName().getText());
            }
            indexElemOptions.setAnyName(ctx.indexElemOptions().anyName().getText());
            if (ctx.indexElemOptions().relOptions() != null) {
                RelOptions relOptions = new RelOptions();
                SqlNodeList<RelOptionElem> relOptionElemSqlNodeList = new SqlNodeList<>();
                for (int i = 0; i < ctx.indexElemOptions().relOptions().reloptionList().relOptionElem().size(); i++) {
                    relOptionElemSqlNodeList.addNode(new RelOptionElemVisitor().visit(ctx.indexElemOptions().relOptions().reloptionList().relOptionElem(i)));
                }
                relOptions.setRelOptionElemSqlNodeList(relOptionElemSqlNodeList);
                indexElemOptions.setRelOptions(relOptions);
            }
            indexElemOptions.setOptAscDesc(ctx.indexElemOptions().optAscDesc().getText());
            // Anything without FIRST is written as NULLS LAST, so an element with no nulls clause
            // also gets NULLS LAST in the output.
            indexElemOptions.setOptNullsOrder(ctx.indexElemOptions().optNullsOrder().FIRST_P() != null ?
                    "NULLS FIRST" : "NULLS LAST");
            indexElem.setIndexElemOptions(indexElemOptions);
        }
        return defaultResult();
    }
}
