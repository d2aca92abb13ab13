/*
 * Builds a StmtFor node from a FOR loop context. It takes the optional label name, the loop
 * control through ForControlVisitor, and the body through LoopBodyVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.StmtFor;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtForVisitor extends AbstractVisitor<StmtFor> {

    private final StmtFor stmtFor = new StmtFor();

    @Override
    protected StmtFor defaultResult() {
        return stmtFor;
    }

    @Override
    public StmtFor visitStmtFor(PostgreSQLParser.StmtForContext ctx) {
        if (ctx.labelDecl() != null) {
            stmtFor.setAnyIdentifier(ctx.labelDecl().anyIdentifier().getText());
        }
        if (ctx.forControl() != null) {
            stmtFor.setForControl(new ForControlVisitor().visit(ctx.forControl()));
        }
        // Unlike the label and control, the body is converted without a null check, so the grammar
        // must always provide it.
        stmtFor.setLoopBody(new LoopBodyVisitor().visit(ctx.loopBody()));
        return defaultResult();
    }
}
