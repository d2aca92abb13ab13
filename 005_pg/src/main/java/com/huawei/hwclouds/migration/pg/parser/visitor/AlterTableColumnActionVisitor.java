/*
 * Builds an AlterTableColumnAction from a column-level ALTER TABLE action. It records the ALTER or
 * DROP keyword, the column by name or by number, and either a parsed type with optional collation
 * or the whole action as text.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableColumnAction;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AlterTableColumnActionVisitor extends AbstractVisitor<AlterTableColumnAction> {
    private final AlterTableColumnAction result = new AlterTableColumnAction();

    @Override
    protected AlterTableColumnAction defaultResult() {
        return result;
    }

    @Override
    public AlterTableColumnAction visitAlterTableColumnAction(PostgreSQLParser.AlterTableColumnActionContext ctx) {
        if (ctx.ALTER() != null) {
            result.setAction(ctx.ALTER().getText());
        } else if (ctx.DROP() != null) {
            result.setAction(ctx.DROP().getText());
        }
        if (ctx.colId() != null) {
            result.setColId(ctx.colId().getText());
        } else if (ctx.iConst() != null) {
            result.setColId(ctx.iConst().getText());
        }
        // With a type present, the structured TypeName is kept and the text field stays unset.
        // Without a type, the entire action text goes to alterTableOtherAction.
        if (ctx.typeName() != null) {
            result.setTypeName(new TypeNameVisitor().visit(ctx.typeName()));
            if (ctx.optCollateClause() != null) {
                result.setCollate(ctx.optCollateClause().anyName().getText());
            }
        } else {
            result.setAlterTableOtherAction(CommonUtils.getText(ctx));
        }
        return defaultResult();
    }
}
