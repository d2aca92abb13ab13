/*
 * Builds a CopyStmt from a COPY statement node. It copies the table name, the file name, the
 * direction and the column list as text, and it converts an optional expression. Each option item
 * is handed to its own CopyOptionItemVisitor, and the results are kept in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CopyOptionItem;
import com.huawei.hwclouds.migration.pg.nodes.CopyStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class CopyStmtVisitor extends AbstractVisitor<CopyStmt> {
    private final CopyStmt copyStmt = new CopyStmt();

    @Override
    protected CopyStmt defaultResult() {
        return copyStmt;
    }

    @Override
    public CopyStmt visitCopystmt(PostgreSQLParser.CopystmtContext ctx) {
        if (ctx.qualifiedName() != null) {
            copyStmt.setQualifiedName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));
        }
        if (ctx.copyFileName() != null) {
            copyStmt.setCopyFileName(ctx.copyFileName().getText());
        }
        if (ctx.copyFrom() != null) {
            copyStmt.setCopyFrom(ctx.copyFrom().getText());
        }
        if (ctx.optColumnList() != null) {
            List<String> columnList = new ArrayList<>();
            // When optColumnList is present, its columnlist is assumed to be present as well; the
            // column names are kept as raw text.
            ctx.optColumnList().columnlist().columnElem().forEach(columnElemContext ->
                columnList.add(columnElemContext.getText()));
            copyStmt.setOptColumnList(columnList);
        }
        if (ctx.expression() != null) {
            copyStmt.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        if (ctx.copyOptions() != null) {
            List<CopyOptionItem> copyOptionsList = new ArrayList<>();
            List<PostgreSQLParser.CopyOptItemContext> copyOptionContexts =
                ctx.copyOptions().copyOptList().copyOptItem();
            // A fresh visitor is created per item because each CopyOptionItemVisitor returns the
            // single object it owns.
            for (int i = 0; i < copyOptionContexts.size(); i++) {
                CopyOptionItem copyOptionItem = new CopyOptionItemVisitor().visit(copyOptionContexts.get(i));
                copyOptionsList.add(copyOptionItem);
            }
            copyStmt.setCopyOptions(copyOptionsList);
        }
        return defaultResult();
    }
}
