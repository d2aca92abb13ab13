/*
 * Records whether an option clause is written as WITH or WITHOUT. Reloptions are parsed by
 * RelOptionsVisitor only in the WITH case.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.OptWith;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class OptWithVisitor extends AbstractVisitor<OptWith> {
    private OptWith optWith = new OptWith();


    @Override
    protected OptWith defaultResult() {
        return optWith;
    }


    @Override
    public OptWith visitOptWith(PostgreSQLParser.OptWithContext ctx) {
        if (ctx.WITH() != null) {
            optWith.setWithOrWithOut("WITH");
            // relOptions is assumed present whenever WITH appears. The WITHOUT branch leaves
            // reloptions unset.
            optWith.setReloptions(new RelOptionsVisitor().visit(ctx.relOptions()));
        } else {
            optWith.setWithOrWithOut("WITHOUT");
        }
        return defaultResult();
    }
}
