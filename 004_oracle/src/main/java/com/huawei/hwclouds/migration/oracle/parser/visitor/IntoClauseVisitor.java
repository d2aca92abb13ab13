/*
 * Builds an IntoClause for SELECT INTO. It marks bulk collection and adds one IntoValues per
 * target, each from a fresh IntoValuesVisitor, in source order; nodes without an override yield
 * null.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.IntoClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

/**
 * 拼装 select into 语句
 */
public class IntoClauseVisitor extends AbstractVisitor<IntoClause> {

    @Override
    protected IntoClause defaultResult() {
        return null;
    }

    @Override
    public IntoClause visitIntoClause(OracleParser.IntoClauseContext ctx) {
        IntoClause intoClause = new IntoClause();

        // The presence of the COLLECT token alone marks the clause as BULK COLLECT INTO.
        intoClause.setBulkCollect((ctx.COLLECT()) != null);

        List<OracleParser.IntoValuesContext> intoValuesContexts = ctx.intoValues();
        for (int i = 0; i < intoValuesContexts.size(); i++) {
            intoClause.addSqlIntoValueList(new IntoValuesVisitor().visit(intoValuesContexts.get(i)));
        }

        return intoClause;
    }
}
