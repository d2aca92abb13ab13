/*
 * Turns a PARALLEL or NOPARALLEL clause into the single text string held by one ParallelClause
 * model.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ParallelClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * PARALLEL子句
 * 
 */

public class ParallelClauseVisitor extends AbstractVisitor<ParallelClause> {

    private ParallelClause parallelClause = new ParallelClause();

    @Override
    protected ParallelClause defaultResult() {
        return parallelClause;
    }

    @Override
    public ParallelClause visitParallelClause(OracleParser.ParallelClauseContext ctx) {
        // NOPARALLEL takes precedence. Otherwise a degree, when given, is appended after one
        // space, so PARALLEL 4 becomes "PARALLEL 4" and a bare PARALLEL stays as the keyword
        // alone.
        if (ctx.NOPARALLEL() != null) {
            parallelClause.setParallelClause(ctx.NOPARALLEL().getText());
        } else if (ctx.parallelCount != null) {
            parallelClause.setParallelClause(ctx.PARALLEL().getText() + " " + ctx.parallelCount.getText());
        } else {
            parallelClause.setParallelClause(ctx.PARALLEL().getText());
        }
        return defaultResult();
    }

}
