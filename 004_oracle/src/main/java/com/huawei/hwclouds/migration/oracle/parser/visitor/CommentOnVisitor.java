/*
 * Fills one CommentOn from a COMMENT ON COLUMN or COMMENT ON TABLE node, recording the target kind
 * as the identifier COLUMN or TABLE, the target itself and the comment text.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CommentOn;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CommentOnVisitor extends AbstractVisitor<CommentOn> {
    private CommentOn commentOn = new CommentOn();

    @Override
    protected CommentOn defaultResult() {
        return commentOn;
    }

    @Override
    public CommentOn visitCommentOnColumn(OracleParser.CommentOnColumnContext ctx) {
        commentOn.setCommentOnType(new Identifier("COLUMN"));
        String columnName = ctx.columnName().getText();
        commentOn.setColumn(new Identifier(columnName));
        // The comment is kept as the raw source text of the string literal, wrapped in an
        // Identifier rather than decoded.
        String commentValue = ctx.quotedString().getText();
        commentOn.setCommentValue(new Identifier(commentValue));
        return defaultResult();
    }

    @Override
    public CommentOn visitCommentOnTable(OracleParser.CommentOnTableContext ctx) {
        commentOn.setCommentOnType(new Identifier("TABLE"));
        // A table name goes through TableNameVisitor, while a column is kept as one plain
        // identifier.
        TableName tableName = new TableNameVisitor().visit(ctx.tableviewName());
        commentOn.setTableName(tableName);
        String commentValue = ctx.quotedString().getText();
        commentOn.setCommentValue(new Identifier(commentValue));
        return defaultResult();
    }

}
