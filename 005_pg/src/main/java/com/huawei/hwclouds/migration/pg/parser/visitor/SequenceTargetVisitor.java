/*
 * Splits a sequence's qualified name. When an indirection part is present, the leading identifier
 * becomes the schema name and the indirection's text becomes the sequence name; otherwise the
 * identifier alone is the sequence name.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SequenceTarget;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * SequenceTarget类
 *
 */
public class SequenceTargetVisitor extends AbstractVisitor<SequenceTarget> {
    private final SequenceTarget sequenceTarget = new SequenceTarget();

    @Override
    protected SequenceTarget defaultResult() {
        return sequenceTarget;
    }

    @Override
    public SequenceTarget visitSequenceTarget(PostgreSQLParser.SequenceTargetContext ctx) {
        if (ctx.qualifiedName().indirection() != null) {
            sequenceTarget.setSchemaName(ctx.qualifiedName().colId().getText());
            // The indirection text is stored exactly as getText returns it.
            sequenceTarget.setSequenceName(ctx.qualifiedName().indirection().getText());
        } else {
            sequenceTarget.setSequenceName(ctx.qualifiedName().colId().getText());
        }
        return defaultResult();
    }
}
