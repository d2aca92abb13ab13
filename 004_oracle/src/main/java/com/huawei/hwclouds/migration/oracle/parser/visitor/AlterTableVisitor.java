/*
 * Assembles one AlterTable for an ALTER TABLE statement. The table name is stored when visited.
 * Each clause is handed to a fresh ColumnClausesVisitor or AlterTablePropertiesVisitor, whose
 * actions are stamped with that name before being set on the model. Table options reach addOption
 * from the TableOptionVisitor parent and are appended as actions. Every visit returns the same
 * model.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.AlterAction;
import com.huawei.hwclouds.migration.oracle.model.AlterTable;
import com.huawei.hwclouds.migration.oracle.model.AlterTableOptionAction;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.model.TableOption;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.List;

public class AlterTableVisitor extends TableOptionVisitor<AlterTable> {

    private AlterTable alterTable = new AlterTable();

    /**
     * AlterTableVisitor.
     *
     */
    public AlterTableVisitor() {
        super();
    }

    @Override
    protected AlterTable defaultResult() {
        return alterTable;
    }


    @Override
    public AlterTable visitTableviewName(OracleParser.TableviewNameContext ctx) {
        // The table name must be visited before any clause, because actions copy the name the
        // model holds at the moment they are built.
        TableName tableName = new TableNameVisitor().visitTableviewName(ctx);
        alterTable.setTableName(tableName);
        return defaultResult();
    }

    @Override
    public AlterTable visitColumnClauses(OracleParser.ColumnClausesContext ctx) {
        List<AlterAction> alterActions = new ColumnClausesVisitor().visit(ctx);
        alterActions.stream().forEach(sqlAlterAction -> sqlAlterAction.setTableName(alterTable.getTableName()));
        alterTable.setActions(alterActions);
        return defaultResult();
    }

    @Override
    public AlterTable visitAlterTableProperties(OracleParser.AlterTablePropertiesContext ctx) {
        List<AlterAction> alterActions = new AlterTablePropertiesVisitor().visit(ctx);
        alterActions.stream().forEach(sqlAlterAction -> sqlAlterAction.setTableName(alterTable.getTableName()));
        alterTable.setActions(alterActions);
        return defaultResult();
    }

    @Override
    public AlterTable visitConstraintClauses(OracleParser.ConstraintClausesContext ctx) {
        // Constraint clauses and rename-column clauses also go to ColumnClausesVisitor, which is
        // given the whole clause context.
        List<AlterAction> alterActions = new ColumnClausesVisitor().visit(ctx);
        alterActions.stream().forEach(sqlAlterAction -> sqlAlterAction.setTableName(alterTable.getTableName()));
        alterTable.setActions(alterActions);
        return defaultResult();
    }

    @Override
    public AlterTable visitRenameColumnClause(OracleParser.RenameColumnClauseContext ctx) {
        List<AlterAction> alterActions = new ColumnClausesVisitor().visit(ctx);
        alterActions.stream().forEach(sqlAlterAction -> sqlAlterAction.setTableName(alterTable.getTableName()));
        alterTable.setActions(alterActions);
        return defaultResult();
    }

    @Override
    public AlterTable visitMoveTableClause(OracleParser.MoveTableClauseContext ctx) {
        return defaultResult();
    }

    @Override
    protected void addOption(TableOption option) {
        // Each option becomes its own action added to the model, tagged with the table name
        // current at that point.
        AlterTableOptionAction action = new AlterTableOptionAction();
        action.alterOption(option);
        action.setTableName(alterTable.getTableName());
        alterTable.addAction(action);
    }
}
