/*
 * Builds an ExtractList node from an EXTRACT argument list, storing the field argument as raw text
 * and the source expression as a visited Expression.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.ExtractList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class ExtractListVisitor extends AbstractVisitor<ExtractList> {
    private ExtractList result = new ExtractList();

    /**
     * 默认返回值
     *
     * @return ExtractList
     */
    @Override
    protected ExtractList defaultResult() {
        return result;
    }

    /**
     * ExtractList构造入口
     *
     * @param ctx 上下文
     * @return ExtractList
     */
    @Override
    public ExtractList visitExtractList(PostgreSQLParser.ExtractListContext ctx) {
        result.setExtractArg(ctx.extractArg().getText());
        // The expression after the field is visited into a new Expression by its own
        // ExpressionVisitor and stored with setFomrExpression.
        result.setFomrExpression(new ExpressionVisitor().visit(ctx.expression()));
        return defaultResult();
    }

}
