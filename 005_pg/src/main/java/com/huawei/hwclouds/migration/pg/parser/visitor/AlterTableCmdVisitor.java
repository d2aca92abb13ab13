/*
 * Turns one ALTER TABLE subcommand into an AlterTableCmd by checking which action child is present
 * and filling the matching field. Add, column, partition and distribute actions are built by
 * dedicated visitors. Other actions and constraint actions are kept only as text in the same
 * otherAction field. After the branch, any "charactervarying" in that text is replaced with
 * "character varying".
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableAddAction;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableCmd;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class AlterTableCmdVisitor extends AbstractVisitor<AlterTableCmd> {
    private AlterTableCmd alterTableCmd = new AlterTableCmd();

    @Override
    protected AlterTableCmd defaultResult() {
        return alterTableCmd;
    }

    @Override
    public AlterTableCmd visitAlterTableCmd(PostgreSQLParser.AlterTableCmdContext ctx) {
        // The branches are exclusive; only the first action child present is processed.
        if (ctx.alterTableAddAction() != null) {
            PostgreSQLParser.AlterTableAddActionContext alterTableAddActionContext = ctx.alterTableAddAction();
            AlterTableAddAction alterTableAddAction = new AlterTableAddAction();
            // A column definition is handled when present; otherwise the add action is read as a
            // table constraint.
            if (alterTableAddActionContext.columnDef() != null) {
                // existColumn records whether the COLUMN keyword was written, and ifNotExist
                // whether EXISTS was, so ADD COLUMN IF NOT EXISTS sets both to true.
                alterTableAddAction.setExistColumn(alterTableAddActionContext.COLUMN() != null);
                alterTableAddAction.setIfNotExist(alterTableAddActionContext.EXISTS() != null);
                alterTableAddAction.setColumnDef(new ColumnDefVisitor().visit(alterTableAddActionContext.columnDef()));
            } else {
                alterTableAddAction.setTableConstraint(new TableConstraintVisitor().visit(alterTableAddActionContext.tableConstraint()));
            }
            alterTableCmd.setAlterTableAddAction(alterTableAddAction);
        } else if (ctx.alterTableOtherAction() != null) {
            alterTableCmd.setAlterTableOtherAction(CommonUtils.getText(ctx.alterTableOtherAction()));
        } else if (ctx.alterTableColumnAction() != null) {
            alterTableCmd.setAlterTableColumnAction(new AlterTableColumnActionVisitor().visit(ctx.alterTableColumnAction()));
        } else if (ctx.alterTableConstraintAction() != null) {
            // Constraint actions share the otherAction text field, so afterwards they cannot be
            // told apart from other actions.
            alterTableCmd.setAlterTableOtherAction(CommonUtils.getText(ctx.alterTableConstraintAction()));
        } else if (ctx.alterTablePartitionAction() != null) {
            alterTableCmd.setAlterTablePartitionAction(new AlterTablePartitionActionVisitor().visit(ctx.alterTablePartitionAction()));
        } else if (ctx.alterTableDistributeAction() != null) {
            alterTableCmd.setAlterTableDistributeAction(new AlterTableDistributeActionVisitor().visit(ctx.alterTableDistributeAction()));
        }

        // The replacement covers both text-only branches; column, partition and distribute actions
        // are left untouched.
        if (alterTableCmd.getAlterTableOtherAction() != null) {
            alterTableCmd.setAlterTableOtherAction(alterTableCmd.getAlterTableOtherAction().replace("charactervarying", "character varying"));
        }
        return defaultResult();
    }
}
