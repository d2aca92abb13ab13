/*
 * Builds a TableElement from one entry of a table definition. It fills whichever of a column
 * definition, a table constraint and a LIKE clause the context holds, each through its own new
 * visitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.TableElement;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * 表元素visitor
 *
 */
public class TableElementVisitor extends AbstractVisitor<TableElement> {

    private TableElement tableElement = new TableElement();

    @Override
    protected TableElement defaultResult() {
        return tableElement;
    }

    @Override
    public TableElement visitTableElement(PostgreSQLParser.TableElementContext ctx) {

        // The three checks are independent: each part present in the context is set, and the rest
        // stay unset on the node.
        if (ctx.columnDef() != null) {
            tableElement.setColumnDef(new ColumnDefVisitor().visit(ctx.columnDef()));
        }

        if (ctx.tableConstraint() != null) {
            tableElement.setTableconstraint(new TableConstraintVisitor().visit(ctx.tableConstraint()));
        }

        if (ctx.tablelikeclause() != null) {
            tableElement.setTableLikeClause(new TableLikeClauseVisitor().visit(ctx.tablelikeclause()));
        }

        return defaultResult();
    }
}
