/*
 * Maps a distribution-style keyword onto a Diststyle style name. ALL becomes "REPLICATION", and
 * EVEN or AUTO becomes "ROUND-ROBIN".
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.Diststyle;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class DiststyleVisitor extends AbstractVisitor<Diststyle> {
    private Diststyle diststyle = new Diststyle();

    @Override
    protected Diststyle defaultResult() {
        return diststyle;
    }

    @Override
    public Diststyle visitDiststyle(PostgreSQLParser.DiststyleContext ctx) {
        if (ctx.ALL() != null) {
            diststyle.setStyle("REPLICATION");
        }
        // When neither of the two checks matches, the style stays unset on the returned node.
        if (ctx.EVEN() != null || ctx.AUTO() != null) {
            diststyle.setStyle("ROUND-ROBIN");
        }
        return defaultResult();
    }
}
