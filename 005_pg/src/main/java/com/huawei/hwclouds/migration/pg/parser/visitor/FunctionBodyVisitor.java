/*
 * Builds a FunctionBody from a block. Each procedural statement goes, in order, through a new
 * StmtVisitor into a list of SqlCommentNode, and an optional exception section goes through
 * ExceptionSectVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FunctionBody;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class FunctionBodyVisitor extends AbstractVisitor<FunctionBody> {
    private final FunctionBody functionBody = new FunctionBody();

    @Override
    protected FunctionBody defaultResult() {
        return functionBody;
    }

    @Override
    public FunctionBody visitFunctionBody(PostgreSQLParser.FunctionBodyContext ctx) {
        List<SqlCommentNode> sqlNodeList = new ArrayList<>();
        // Statements are indexed in parser order, so the list keeps source order. A block with no
        // statements still sets an empty list rather than leaving it unset.
        for (int i = 0; i < ctx.procStmt().size(); i++) {
            SqlCommentNode sqlCommentNode = new StmtVisitor().visit(ctx.procStmt(i));
            sqlNodeList.add(sqlCommentNode);
        }
        functionBody.setProcStmtList(sqlNodeList);
        if (ctx.exceptionSect() != null) {
            functionBody.setExceptionSect(new ExceptionSectVisitor().visit(ctx.exceptionSect()));
        }
        return defaultResult();
    }
}
