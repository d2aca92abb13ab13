/*
 * Collects the table-level actions of an ALTER TABLE properties clause into a list held by the
 * visitor and returned from each visit. Only RENAME TO yields an action, and a shrink clause
 * aborts with ParserRuntimeException.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.AlterAction;
import com.huawei.hwclouds.migration.oracle.model.AlterTableRenameTo;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class AlterTablePropertiesVisitor extends AbstractVisitor<List<AlterAction>> {

    List<AlterAction> alterActions = new ArrayList<>();

    public AlterTablePropertiesVisitor() {
    }

    @Override
    protected List<AlterAction> defaultResult() {
        return alterActions;
    }

    /**
     * visit ShrinkClauseContext.
     */
    @Override
    public List<AlterAction> visitShrinkClause(OracleParser.ShrinkClauseContext ctx) {
        throw new ParserRuntimeException("The conversion is not supported in DSC. Syntax : shrink clause");
    }

    /**
     * visit AlterTablePropertiesContext.
     */
    @Override
    public List<AlterAction> visitAlterTableProperties(OracleParser.AlterTablePropertiesContext ctx) {
        if (ctx.RENAME() != null) {
            AlterTableRenameTo alterTableRenameTo = new AlterTableRenameTo();
            // The action holds only the target name; AlterTableVisitor sets the source table name
            // on it afterwards.
            alterTableRenameTo.setTableviewName(new TableNameVisitor().visit(ctx.tableviewName()));
            alterActions.add(alterTableRenameTo);
        }
        // This check comes after RENAME, so when both appear the rename action is added to the
        // list, but the exception still leaves the caller with no result.
        if (ctx.shrinkClause() != null) {
            this.visitShrinkClause(ctx.shrinkClause());
        }
        return defaultResult();
    }
}
