/*
 * Builds an ExprCompare node for a chain of comparisons: the leading operand from the fExprCaret
 * label, plus one ExprCompareElem per trailing comparison in source order. The node is held by the
 * visitor and returned from defaultResult.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ExprCompare;
import com.huawei.hwclouds.migration.pg.nodes.ExprCompareElem;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ExprCompareVisitor extends AbstractVisitor<ExprCompare> {
    private ExprCompare exprCompare = new ExprCompare();

    /**
     * 默认返回结果
     *
     * @return ExprCompare
     */
    @Override
    protected ExprCompare defaultResult() {
        return exprCompare;
    }

    /**
     * 比较表达式构造函数入口
     *
     * @param ctx 上下文
     * @return ExprCompare
     */
    @Override
    public ExprCompare visitExprCompare(PostgreSQLParser.ExprCompareContext ctx) {
        exprCompare.setExprCaret(new ExprCaretVisitor().visit(ctx.fExprCaret));
        SqlNodeList<ExprCompareElem> exprCompareElemSqlNodeList = new SqlNodeList<>();
        // Each element gets its own ExprCompareElemVisitor because that visitor fills and returns
        // a single instance it owns; a shared visitor would make every list entry the same object.
        for (int i = 0; i < ctx.exprCompareElem().size(); i++) {
            exprCompareElemSqlNodeList.addNode(new ExprCompareElemVisitor().visit(ctx.exprCompareElem().get(i)));
        }
        exprCompare.setExprCompareElemSqlNodeList(exprCompareElemSqlNodeList);
        return defaultResult();
    }
}
