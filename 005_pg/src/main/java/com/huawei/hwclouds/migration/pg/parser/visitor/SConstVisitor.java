/*
 * Wraps a string constant. When the rule has an anysconst child, a fresh AnysconstVisitor converts
 * it and the result is stored; otherwise the SConst held in the field is returned with nothing
 * set.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SConst;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * SConstVisitor
 *
 */
public class SConstVisitor extends AbstractVisitor<SConst> {
    private SConst sConst = new SConst();

    @Override
    protected SConst defaultResult() {
        return sConst;
    }

    @Override
    public SConst visitSConst(PostgreSQLParser.SConstContext ctx) {
        if (ctx.anysconst() != null) {
            sConst.setAnysconst(new AnysconstVisitor().visit(ctx.anysconst()));
        }
        return defaultResult();
    }
}
