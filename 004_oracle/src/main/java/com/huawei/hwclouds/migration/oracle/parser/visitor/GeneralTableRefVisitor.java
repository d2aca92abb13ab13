/*
 * Fills a GeneralTableRef from its context: the ONLY and bracket flags, an optional alias, and the
 * table expression clause from a DmlTableExpressionClauseVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DmlTableExpressionClause;
import com.huawei.hwclouds.migration.oracle.model.GeneralTableRef;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class GeneralTableRefVisitor extends AbstractVisitor<GeneralTableRef> {
    private GeneralTableRef generalTableRef;

    {
        generalTableRef = new GeneralTableRef();
    }

    @Override
    protected GeneralTableRef defaultResult() {
        return generalTableRef;
    }

    @Override
    public GeneralTableRef visitGeneralTableRef(OracleParser.GeneralTableRefContext ctx) {
        // Both flags are assigned on every visit from whether the token exists, so they are never
        // left at a default.
        generalTableRef.setOnly(ctx.ONLY() != null);
        generalTableRef.setBrackets(ctx.LEFT_PAREN() != null);
        if (ctx.tableAlias() != null) {
            generalTableRef.setTableAlias(ctx.tableAlias().getText());
        }
        generalTableRef.setTableExpressionClause(new DmlTableExpressionClauseVisitor().visit(ctx.dmlTableExpressionClause()));
        return defaultResult();
    }
}
