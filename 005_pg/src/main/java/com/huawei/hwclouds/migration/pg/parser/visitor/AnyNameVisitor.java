/*
 * Builds an AnyName node from its parse context, keeping the leading colId text and, when present,
 * the trailing attrs text unparsed.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.AnyName;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * AnyNameVisitor
 */
public class AnyNameVisitor extends AbstractVisitor<AnyName> {
    private final AnyName anyName = new AnyName();

    @Override
    protected AnyName defaultResult() {
        return anyName;
    }
    @Override
    public AnyName visitAnyName(PostgreSQLParser.AnyNameContext ctx) {
        anyName.setColId(ctx.colId().getText());
        // attrs is optional; when it is absent that field stays unset.
        if(ctx.attrs() != null){
            anyName.setAttrs(ctx.attrs().getText());
        }
        return defaultResult();
    }
}
