/*
 * Converts the column and constraint clauses of an ALTER TABLE statement into AlterAction objects.
 * Each visit method builds exactly one action, appends it to the shared alterActions list and
 * returns that list, so one visitor instance that visits several clauses gathers their actions in
 * visit order. Column definitions are built by SqlColumnDefinitionVisitor and constraints by
 * SqlTableConstraintVisitor, with a new instance for each node. Names are stored as the raw text
 * of their parse nodes.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.AlterAction;
import com.huawei.hwclouds.migration.oracle.model.AlterTableAddColumnAction;
import com.huawei.hwclouds.migration.oracle.model.AlterTableConstraint;
import com.huawei.hwclouds.migration.oracle.model.AlterTableDropColumnAction;
import com.huawei.hwclouds.migration.oracle.model.AlterTableModifyColumnAction;
import com.huawei.hwclouds.migration.oracle.model.AlterTableRenameColumnAction;
import com.huawei.hwclouds.migration.oracle.model.ColumnDefinition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.TableConstraint;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class ColumnClausesVisitor extends AbstractVisitor<List<AlterAction>> {
    /**
     * Package-private and never cleared, so actions accumulate for the life of the instance; a new
     * visitor starts with an empty list.
     */
    List<AlterAction> alterActions = new ArrayList<>();
    @Override
    protected List<AlterAction> defaultResult() {
        return alterActions;
    }

    @Override
    public List<AlterAction> visitAddColumnClause(OracleParser.AddColumnClauseContext ctx) {
        AlterTableAddColumnAction action = new AlterTableAddColumnAction();
        SqlNodeList<ColumnDefinition> sqlColumnDefinitions = new SqlNodeList<>();
        // One ColumnDefinition per definition, in source order; ADD (a NUMBER, b DATE) yields a
        // two-node list.
        for (int i = 0; i < ctx.columnDefinition().size(); i++) {
            ColumnDefinition columnDefinition = new SqlColumnDefinitionVisitor().visit(ctx.columnDefinition(i));
            sqlColumnDefinitions.addNode(columnDefinition);
        }
        action.setColumns(sqlColumnDefinitions);
        alterActions.add(action);
        return defaultResult();
    }

    @Override
    public List<AlterAction> visitModifyColumnClauses(OracleParser.ModifyColumnClausesContext ctx) {
        AlterTableModifyColumnAction modifyColumnAction = new AlterTableModifyColumnAction();
        // Without modifyColProperties the action is still appended, with no columns set.
        if (ctx.modifyColProperties() != null) {
            SqlNodeList<ColumnDefinition> sqlColumnDefinitions = new SqlNodeList<>();
            for (int i = 0; i < ctx.modifyColProperties().size(); i++) {
                ColumnDefinition columnDefinition = new SqlColumnDefinitionVisitor().visit(ctx.modifyColProperties(i));
                sqlColumnDefinitions.addNode(columnDefinition);
            }
            modifyColumnAction.setColumns(sqlColumnDefinitions);
        }
        alterActions.add(modifyColumnAction);
        return defaultResult();
    }

    @Override
    public List<AlterAction> visitDropColumnClause(OracleParser.DropColumnClauseContext ctx) {
        AlterTableDropColumnAction dropColumnAction = new AlterTableDropColumnAction();
        // SET marks the column as unused; when it is absent the flag is left at its default.
        if (ctx.SET() != null) {
            dropColumnAction.setUnused(true);
        }
        if (ctx.columnName() != null) {
            SqlNodeList<Identifier> columnNames = new SqlNodeList<>();
            // Each listed column becomes one Identifier, in source order.
            for (int i = 0; i < ctx.columnName().size(); i++) {
                columnNames.addNode(new Identifier(ctx.columnName().get(i).getText()));
            }
            dropColumnAction.setColumnName(columnNames);
        }
        // The two keyword checks run in this order, so when both keywords are present the cascade
        // type ends up as INVALIDATE.
        if (ctx.CASCADE() != null) {
            dropColumnAction.setCascadeType("CASCADE CONSTRAINTS");
        }
        if (ctx.INVALIDATE() != null) {
            dropColumnAction.setCascadeType("INVALIDATE");
        }
        alterActions.add(dropColumnAction);
        return defaultResult();
    }

    @Override
    public List<AlterAction> visitConstraintClauses(OracleParser.ConstraintClausesContext ctx) {
        AlterTableConstraint sqlAlterTableConstraint = new AlterTableConstraint();
        // The four branches below each set options, checked in the order ADD, MODIFY, RENAME,
        // DROP, and a later match overwrites the options of an earlier one. For ADD CONSTRAINT pk
        // PRIMARY KEY (id) only this first branch fires: options is ADD and the list holds one
        // constraint.
        if (ctx.outOfLineConstraint() != null && ctx.outOfLineConstraint().size() > 0) {
            sqlAlterTableConstraint.setOptions("ADD");
            List<TableConstraint> tableConstraints = new ArrayList<>();
            for (int i = 0; i < ctx.outOfLineConstraint().size(); i++) {
                TableConstraint tableConstraint = new SqlTableConstraintVisitor().visit(ctx.outOfLineConstraint(i));
                tableConstraints.add(tableConstraint);
            }
            sqlAlterTableConstraint.setTableConstraints(tableConstraints);
        }
        if (ctx.modifyConstraintClause() != null) {
            List<TableConstraint> list = new ArrayList<>();
            sqlAlterTableConstraint.setOptions("MODIFY");
            TableConstraint tableConstraint = new SqlTableConstraintVisitor().visit(ctx.modifyConstraintClause());
            list.add(tableConstraint);
            sqlAlterTableConstraint.setTableConstraints(list);
        }
        // RENAME stores both names and sets no constraint list; newConstraintName is read without
        // a check, so it must be present whenever oldConstraintName is.
        if (ctx.oldConstraintName() != null) {
            sqlAlterTableConstraint.setOptions("RENAME");
            sqlAlterTableConstraint.setConstraintName(new Identifier(ctx.oldConstraintName().getText()));
            sqlAlterTableConstraint.setNewConstraintName(new Identifier(ctx.newConstraintName().getText()));
        }
        // Each DROP clause is reduced to its dropPrimaryKeyOrUniqueOrGenericClause child before
        // conversion, giving one TableConstraint per dropped constraint.
        if (ctx.dropConstraintClause() != null && ctx.dropConstraintClause().size() > 0) {
            sqlAlterTableConstraint.setOptions("DROP");
            List<TableConstraint> list = new ArrayList<>();
            for (int i = 0; i < ctx.dropConstraintClause().size(); i++) {
                TableConstraint tableConstraint = new SqlTableConstraintVisitor().visit(ctx.dropConstraintClause(i).dropPrimaryKeyOrUniqueOrGenericClause());
                list.add(tableConstraint);
            }
            sqlAlterTableConstraint.setTableConstraints(list);
        }
        alterActions.add(sqlAlterTableConstraint);
        return defaultResult();
    }

    @Override
    public List<AlterAction> visitRenameColumnClause(OracleParser.RenameColumnClauseContext ctx) {
        AlterTableRenameColumnAction sqlAlterTableRenameColumn = new AlterTableRenameColumnAction();
        // Both column names are kept as plain text, without the Identifier wrapping used by the
        // drop path.
        sqlAlterTableRenameColumn.setNewColumn(ctx.newColumnName().getText());
        sqlAlterTableRenameColumn.setOldColumn(ctx.oldColumnName().getText());
        alterActions.add(sqlAlterTableRenameColumn);
        return defaultResult();
    }
}
