/*
 * Copies one relation option element into a RelOptionElem as text: the first label on every call,
 * the second label and the argument only when present.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.RelOptionElem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class RelOptionElemVisitor extends AbstractVisitor<RelOptionElem> {

    private RelOptionElem relOptionElem = new RelOptionElem();

    @Override
    protected RelOptionElem defaultResult() {
        return relOptionElem;
    }

    @Override
    public RelOptionElem visitRelOptionElem(PostgreSQLParser.RelOptionElemContext ctx) {

        relOptionElem.setFColLabel(ctx.fColLab.getText());

        // A missing second label or argument leaves that field unset rather than empty.
        if (ctx.sColLab != null) {
            relOptionElem.setSColLabel(ctx.sColLab.getText());
        }
        if (ctx.defArg() != null) {
            relOptionElem.setDefArg(ctx.defArg().getText());
        }
        return defaultResult();
    }
}
