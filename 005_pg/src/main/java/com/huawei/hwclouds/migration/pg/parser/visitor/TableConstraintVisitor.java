/*
 * Fills a TableConstraint from a table-level constraint clause. It records whether the CONSTRAINT
 * keyword appeared, the optional name, and the constraint body built by ConstraintElemVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.TableConstraint;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * 表约束visitor
 *
 */
public class TableConstraintVisitor extends AbstractVisitor<TableConstraint> {
    private TableConstraint tableConstraint = new TableConstraint();

    @Override
    protected TableConstraint defaultResult() {
        return tableConstraint;
    }

    @Override
    public TableConstraint visitTableConstraint(PostgreSQLParser.TableConstraintContext ctx) {
        // The flag is written even when it is false, so a constraint without the keyword stays
        // distinguishable from one that had it.
        tableConstraint.setExistsConstraint(ctx.CONSTRAINT() != null);
        if (ctx.name() != null) {
            tableConstraint.setName(ctx.name().getText());
        }
        tableConstraint.setConstraintElem(new ConstraintElemVisitor().visit(ctx.constraintElem()));
        return defaultResult();
    }
}
