/*
 * Fills one AlterView from an ALTER VIEW statement, recording whether IF EXISTS was written and
 * the view name resolved by TableNameVisitor.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.AlterView;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class AlterViewVisitor extends AbstractVisitor<AlterView> {

    private AlterView alterView = new AlterView();

    /**
     * AlterViewVisitor.
     */
    public AlterViewVisitor() {
    }

    @Override
    protected AlterView defaultResult() {
        return alterView;
    }

    @Override
    public AlterView visitAlterView(OracleParser.AlterViewContext ctx) {
        alterView.setIfExists(ctx.EXISTS() != null);
        alterView.setTableviewName(new TableNameVisitor().visit(ctx.tableviewName()));
        return defaultResult();
    }

}
