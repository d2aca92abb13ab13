/*
 * Stores a sequence option as plain text, except the AS type form, which is returned with no value
 * set.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SeqOptElem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * SeqOptElemVisitor
 *
 */
public class SeqOptElemVisitor extends AbstractVisitor<SeqOptElem> {
    private SeqOptElem seqOptElem = new SeqOptElem();

    @Override
    protected SeqOptElem defaultResult() {
        return seqOptElem;
    }

    @Override
    public SeqOptElem visitSeqOptElem(PostgreSQLParser.SeqOptElemContext ctx) {
        if (ctx.AS() != null && ctx.simpleTypeName() != null) {
            return seqOptElem;
        }
        String value = "";
        // Appends each child's text followed by one space, so children with texts A, B and C give
        // "A B C ", trailing space included.
        for (int i = 0; i < ctx.getChildCount(); i++) {
            value = value + ctx.getChild(i).getText() + " ";
        }
        seqOptElem.setValue(value);
        return seqOptElem;
    }
}
