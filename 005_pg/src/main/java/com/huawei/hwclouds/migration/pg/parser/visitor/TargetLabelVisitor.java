/*
 * Turns one select-list entry into a TargetLabel node. A labelled target element is dispatched
 * either to visitTargetLabel, for an expression with an optional sequence target and AS label, or
 * to visitTargetStar for a star entry. Both methods write into the same TargetLabel and return it.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.annotation.ParseComment;
import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.pg.nodes.TargetLabel;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * TargetLabel 相关语句
 */
@ParseComment(CommentPosition.INLIST)
public class TargetLabelVisitor extends AbstractVisitor<TargetLabel> {

    private final TargetLabel targetLabel;

    public TargetLabelVisitor() {
        targetLabel = new TargetLabel();
    }

    @Override
    protected TargetLabel defaultResult() {
        return targetLabel;
    }

    @Override
    public TargetLabel visitTargetLabel(PostgreSQLParser.TargetLabelContext ctx) {

        // expression (AS ColLabel)?
        if (ctx.expression() != null) {
            // A parsed expression takes priority; the MetaCommand text is kept as a raw string
            // only when no expression exists.
            targetLabel.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        } else if (ctx.MetaCommand() != null) {
            targetLabel.setExpressionStr(ctx.MetaCommand().getText());
        }

        if (ctx.sequenceTarget() != null) {
            targetLabel.setSequenceTarget(new SequenceTargetVisitor().visit(ctx.sequenceTarget()));
        }

        if (ctx.AS() != null) {
            targetLabel.setAS(ctx.AS().getText());
        }

        if (ctx.colLabel() != null) {
            targetLabel.setColLabel(ctx.colLabel().getText());
        }

        return defaultResult();
    }

    @Override
    public TargetLabel visitTargetStar(PostgreSQLParser.TargetStarContext ctx) {
        // The star entry is stored as the text of the whole context, and getText joins its tokens
        // without the whitespace between them.
        targetLabel.setStar(ctx.getText());
        return defaultResult();
    }
}
