/*
 * Reads a qualified name either into a QualifiedName node, with the column id as text and any
 * indirection built by IndirectionVisitor, or, through the static helper, into one flat string
 * used by other visitors.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.pg.nodes.QualifiedName;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

@ParseComment(CommentPosition.INLIST)
public class QualifiedNameVisitor extends AbstractVisitor<QualifiedName> {

    private final QualifiedName qualifiedName = new QualifiedName();

    @Override
    protected QualifiedName defaultResult() {
        return qualifiedName;
    }

    @Override
    public QualifiedName visitQualifiedName(PostgreSQLParser.QualifiedNameContext ctx) {
        qualifiedName.setColId(ctx.colId().getText());
        if (ctx.indirection() != null) {
            qualifiedName.setIndirection(new IndirectionVisitor().visit(ctx.indirection()));
        }
        return defaultResult();
    }

    /**
     * 转文本，拼接
     */
    public static String visitQualifiedNameText(PostgreSQLParser.QualifiedNameContext ctx) {
        // Static, so callers can get the name as text without building a node; for example colId a
        // followed by a DOT_DOT element with attribute name b gives a.b, and an element without
        // DOT_DOT is copied as its own text.
        StringBuilder sb = new StringBuilder();
        // Only the colId gets this replacement; indirection text is appended unchanged.
        String colId = ctx.colId().getText().replace("$$", "DWS_DSC_DOUBLE_DOLLAR");
        sb.append(colId);
        if (ctx.indirection() != null && ctx.indirection().indirectionEl() != null) {
            ctx.indirection().indirectionEl().forEach(indirectionElContext -> {
                // For a DOT_DOT element a single dot is written, then the attribute name when
                // present and otherwise the STAR token's text.
                if (indirectionElContext.DOT_DOT() != null) {
                    sb.append(".")
                            .append(indirectionElContext.attrName() != null ? indirectionElContext.attrName().getText()
                                    :indirectionElContext.STAR().getText());
                } else {
                    sb.append(indirectionElContext.getText());
                }
            });
        }
        return sb.toString();
    }
}
