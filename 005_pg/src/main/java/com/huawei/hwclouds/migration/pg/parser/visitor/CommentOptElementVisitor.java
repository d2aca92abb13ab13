/*
 * Fills one CommentOptElement per visitor instance, and sets its function-with-argument-types part
 * only when that subtree is present.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CommentOptElement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class CommentOptElementVisitor extends AbstractVisitor<CommentOptElement> {
    private CommentOptElement commentOptElement = new CommentOptElement();


    @Override
    protected CommentOptElement defaultResult() {
        return commentOptElement;
    }

    @Override
    public CommentOptElement visitCommentOptElement(PostgreSQLParser.CommentOptElementContext ctx) {
        if (ctx.functionWithArgTypes() != null) {
            // A fresh FunctionWithArgTypesVisitor is created because each visitor owns the one
            // object it returns.
            commentOptElement.setFunctionWithArgTypes(new FunctionWithArgTypesVisitor().visit(ctx.functionWithArgTypes()));
        }
        return defaultResult();
    }
}
