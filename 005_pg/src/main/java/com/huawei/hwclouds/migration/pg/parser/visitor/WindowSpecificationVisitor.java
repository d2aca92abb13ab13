/*
 * Builds a WindowSpecification from a window definition by passing its sort, frame and partition
 * clauses to their own visitors.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.WindowSpecification;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class WindowSpecificationVisitor extends AbstractVisitor<WindowSpecification> {

    private final WindowSpecification windowSpecification;

    public WindowSpecificationVisitor() {
        windowSpecification = new WindowSpecification();
    }

    @Override
    protected WindowSpecification defaultResult() {
        return windowSpecification;
    }

    @Override
    public WindowSpecification visitWindowSpecification(PostgreSQLParser.WindowSpecificationContext ctx) {

        // The frame clause is nested under the sort check, so it is parsed only when a sort clause
        // is present; otherwise it is not read.
        if (ctx.sortClause() != null) {
            windowSpecification.setSortClause(new SortClauseVisitor().visit(ctx.sortClause()));

            if (ctx.optFrameClause() != null) {
                windowSpecification.setFrameClause(new FrameClauseVisitor().visit(ctx.optFrameClause()));
            }
        }

        // The partition clause is handled independently of the sort clause.
        if (ctx.optPartitionClause() != null) {
            windowSpecification.setOptPartitionClause(
                    new OptPartitionClauseVisitor().visit(ctx.optPartitionClause()));
        }

        return defaultResult();
    }
}
