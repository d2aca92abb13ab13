/*
 * Builds a StmtWhile node from a WHILE loop: an optional label, the loop condition built by
 * ExpressionVisitor, and the body built by LoopBodyVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.StmtWhile;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtWhileVisitor extends AbstractVisitor<StmtWhile> {
    /**
     * The visitor keeps one node per instance, so each loop needs a new visitor.
     */
    private final StmtWhile result = new StmtWhile();

    @Override
    protected StmtWhile defaultResult() {
        return result;
    }

    @Override
    public StmtWhile visitStmtWhile(PostgreSQLParser.StmtWhileContext ctx) {
        if(ctx.labelDecl()!= null){
            result.setLabelDecl(ctx.labelDecl().anyIdentifier().getText());
        }
        result.setExprUntilLoop(new ExpressionVisitor().visit(ctx.exprUntilLoop()));
        result.setLoopBody(new LoopBodyVisitor().visit(ctx.loopBody()));
        return defaultResult();
    }

}
