/*
 * Converts a loop body into a LoopBody holding optional identifier text and the statements of its
 * section. Each statement is converted by a fresh StmtVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.LoopBody;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class LoopBodyVisitor extends AbstractVisitor<LoopBody> {
    private final LoopBody loopBody = new LoopBody();

    @Override
    protected LoopBody defaultResult() {
        return loopBody;
    }

    @Override
    public LoopBody visitLoopBody(PostgreSQLParser.LoopBodyContext ctx) {
        if (ctx.anyIdentifier() != null) {
            loopBody.setAnyIdentifier(ctx.anyIdentifier().getText());
        }
        List<SqlCommentNode> procStmtList = new ArrayList<>();
        // procSect is read with no null check. A section with no statements yields an empty list,
        // not null.
        ctx.procSect().procStmt().forEach(procStmtContext -> procStmtList.add(new StmtVisitor().visit(procStmtContext)));
        loopBody.setProcStmtList(procStmtList);
        return defaultResult();
    }
}
