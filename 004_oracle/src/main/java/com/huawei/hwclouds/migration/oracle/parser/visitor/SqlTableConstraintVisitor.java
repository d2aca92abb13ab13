/*
 * Builds a TableConstraint model from constraint parse nodes: out-of-line constraint definitions
 * and the constraint parts of DROP and MODIFY clauses. Every override writes into one
 * TableConstraint held by the instance and returns it. The name is reached either by dispatch to
 * visitConstraintName or by reading the name text directly. Definitions take their column lists
 * from OptionCommonUtil.optionColumn, while DROP and MODIFY use setUnique, which builds columns
 * from raw text. Foreign keys get a ReferencesClause built by getReferencesClause.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ConstraintState;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ReferencesClause;
import com.huawei.hwclouds.migration.oracle.model.TableConstraint;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.util.OptionCommonUtil;

import java.util.List;

/**
 * SqlTableConstraintVisitor
 *
 */
public class SqlTableConstraintVisitor extends AbstractVisitor<TableConstraint> {

    /**
     * The shared result that all visit methods mutate, so a new visitor is needed for each
     * constraint.
     */
    private TableConstraint tableConstraint = new TableConstraint();

    @Override
    protected TableConstraint defaultResult() {
        return tableConstraint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TableConstraint visitOutOfLineConstraint(OracleParser.OutOfLineConstraintContext context) {
        if (context.constraintName() != null) {
            // Dispatches to visitConstraintName, which stores the name on the shared constraint.
            visit(context.constraintName());
        }
        if (context.PRIMARY() != null || context.UNIQUE() != null) {
            // UNIQUE is preferred when naming the type, so the primary key label is used only when
            // UNIQUE is absent; both cases take their columns from the same columnName list.
            String name = context.UNIQUE() != null ? "UNIQUE" : "PRIMARY KEY";
            Identifier type = new Identifier(name);
            tableConstraint.setConstraintType(type);
            SqlNodeList<Identifier> nodeList = OptionCommonUtil.optionColumn(context.columnName());
            tableConstraint.setColumns(nodeList);
        }
        if (context.foreignKeyClause() != null) {
            Identifier type = new Identifier("FOREIGN KEY");
            tableConstraint.setConstraintType(type);
            OracleParser.ParenColumnListContext listContext = context.foreignKeyClause().parenColumnList();
            // Foreign key columns sit inside a parenthesised column list, so they are read from
            // there rather than from columnName.
            SqlNodeList<Identifier> nodeList = OptionCommonUtil.optionColumn(listContext.columnList().columnName());
            tableConstraint.setColumns(nodeList);
            tableConstraint.setReferencesClause(getReferencesClause(context.foreignKeyClause().referencesClause()));
        }
        if (context.CHECK() != null) {
            Identifier type = new Identifier("CHECK");
            tableConstraint.setConstraintType(type);
            // A check constraint has no column list; it stores the parsed condition instead.
            tableConstraint.setCheckCondition(new ConditionVisitor().visit(context.condition()));
        }
        if (context.constraintState() != null) {
            List<OracleParser.ConstraintStateContext> constraintStateContexts = context.constraintState();
            // Each constraint state is parsed by its own ConstraintStateVisitor and appended in
            // the order written.
            for (int i = 0; i < constraintStateContexts.size(); i++) {
                ConstraintState constraintState = new ConstraintStateVisitor().
                        visit(constraintStateContexts.get(i));

                tableConstraint.addConstraintStates(constraintState);
            }
        }
        return tableConstraint;
    }

    /**
     * getReferencesClause
     *
     * @param context context
     * @return ReferencesClause
     */
    public ReferencesClause getReferencesClause(OracleParser.ReferencesClauseContext context) {
        ReferencesClause referencesClause = new ReferencesClause();
        // Only the referenced table is required; the column list is added only when the parse node
        // has one.
        referencesClause.setTableName(new TableNameVisitor().visit(context.tableviewName()));
        if (context.parenColumnList() != null) {
            SqlNodeList<Identifier> nodeList = OptionCommonUtil.optionColumn(context.parenColumnList()
                .columnList()
                .columnName());
            referencesClause.setColumns(nodeList);
        }
        // CASCADE is checked before SET, giving ON DELETE CASCADE or ON DELETE SET NULL; with
        // neither keyword no delete action is stored.
        if (context.CASCADE() != null) {
            referencesClause.setOnDeleteType("ON DELETE CASCADE");
        } else if (context.SET() != null) {
            referencesClause.setOnDeleteType("ON DELETE SET NULL");
        }
        return referencesClause;
    }

    @Override
    public TableConstraint visitConstraintName(OracleParser.ConstraintNameContext ctx) {
        // Stores the raw parsed text of the name as the constraint name.
        tableConstraint.setConstraintName(new Identifier(ctx.getText()));
        return tableConstraint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TableConstraint visitDropPrimaryKeyOrUniqueOrGenericClause(OracleParser
        .DropPrimaryKeyOrUniqueOrGenericClauseContext context) {
        // The UNIQUE case also fills the column list through setUnique, while PRIMARY below sets
        // only the type and leaves the columns unset.
        if (context.UNIQUE() != null) {
            List<OracleParser.ColumnNameContext> columnNameContexts = context.columnName();
            setUnique(columnNameContexts);
        }
        if (context.constraintName() != null) {
            tableConstraint.setConstraintName(new Identifier(context.constraintName().getText()));
        }
        if (context.PRIMARY() != null) {
            tableConstraint.setConstraintType(new Identifier("PRIMARY KEY"));
        }
        // The cascade flag is always written, so it is false unless CASCADE appears.
        tableConstraint.setCascade(context.CASCADE() != null);
        return tableConstraint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TableConstraint visitModifyConstraintClause(OracleParser.ModifyConstraintClauseContext context) {
        // This is checked before UNIQUE, whose setUnique call sets the type again, so UNIQUE is
        // the type kept when both tokens are present.
        if (context.PRIMARY() != null) {
            tableConstraint.setConstraintType(new Identifier("PRIMARY KEY"));
        }
        if (context.UNIQUE() != null) {
            List<OracleParser.ColumnNameContext> columnNameContexts = context.columnName();
            setUnique(columnNameContexts);
        }
        if (context.constraintName() != null) {
            tableConstraint.setConstraintName(new Identifier(context.constraintName().getText()));
        }
        tableConstraint.setCascade(context.CASCADE() != null);
        return tableConstraint;
    }

    /**
     * setUnique
     *
     * @param columnNameContexts List
     */
    public void setUnique(List<OracleParser.ColumnNameContext> columnNameContexts) {
        // Replaces the constraint's type and columns; for UNIQUE (a, b) the list becomes a then b,
        // each built from the column's raw text.
        tableConstraint.setConstraintType(new Identifier("UNIQUE"));
        SqlNodeList<Identifier> columns = new SqlNodeList<>();
        for (int i = 0; i < columnNameContexts.size(); i++) {
            columns.addNode(new Identifier(columnNameContexts.get(i).getText()));
        }
        tableConstraint.setColumns(columns);
    }
}
