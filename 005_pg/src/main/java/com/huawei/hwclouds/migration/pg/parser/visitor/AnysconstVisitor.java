/*
 * Wraps an anysconst context as an Anysconst node whose string constant is the context's entire
 * text, with no unquoting or further parsing.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Anysconst;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * AnysconstVisitor
 */
public class AnysconstVisitor extends AbstractVisitor<Anysconst> {
    private Anysconst anysconst = new Anysconst();

    @Override
    protected Anysconst defaultResult() {
        return anysconst;
    }

    @Override
    public Anysconst visitAnysconst(PostgreSQLParser.AnysconstContext ctx) {
        anysconst.setStringConstant(ctx.getText());
        return defaultResult();
    }
}
