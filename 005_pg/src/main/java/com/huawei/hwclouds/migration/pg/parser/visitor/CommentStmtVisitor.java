/*
 * Builds a CommentStmt from a comment statement node. It copies the target keywords, an optional
 * element, an optional name and the comment text into a single CommentStmt that this instance owns
 * and returns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CommentStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class CommentStmtVisitor extends AbstractVisitor<CommentStmt> {
    private CommentStmt commentStmt = new CommentStmt();


    @Override
    protected CommentStmt defaultResult() {
        return commentStmt;
    }

    @Override
    public CommentStmt visitCommentStmt(PostgreSQLParser.CommentStmtContext ctx) {
        if (ctx.keyWordOnComment() != null) {
            // The keyword string is each child's text followed by one space, so children A and B
            // give "A B " with a trailing space.
            String value = "";
            for (int i = 0; i < ctx.keyWordOnComment().getChildCount(); i++) {
                value = value + ctx.keyWordOnComment().getChild(i).getText() + " ";
            }
            commentStmt.setKeyWordOnComment(value);
        }
        if (ctx.commentOptElement() != null) {
            commentStmt.setCommentOptElement(new CommentOptElementVisitor().visit(ctx.commentOptElement()));
        }
        if (ctx.anyName() != null) {
            commentStmt.setAnyName(ctx.anyName().getText());
        }
        // The comment text is read without a null check, so this node must always carry a
        // commentText child.
        commentStmt.setCommentText(ctx.commentText().getText());
        return defaultResult();
    }
}
