/*
 * Builds a PlsqlBody from a PL/pgSQL body context, storing its declarations and the function body
 * node built by FunctionBodyVisitor on the single node this instance owns.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.DeclStatement;
import com.huawei.hwclouds.migration.pg.nodes.PlsqlBody;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class PlsqlBodyVisitor extends AbstractVisitor<PlsqlBody> {

    private final PlsqlBody result = new PlsqlBody();

    @Override
    protected PlsqlBody defaultResult() {
        return result;
    }

    @Override
    public PlsqlBody visitPlsqlBody(PostgreSQLParser.PlsqlBodyContext ctx) {
        if (ctx.declStmts() != null) {
            List<DeclStatement> declStmtList = new ArrayList<>();
            ctx.declStmts().declStmt()
                    .forEach(declStmtContext -> declStmtList.add(new DeclStatementVisitor()
                            .visit(declStmtContext.declStatement())));
            result.setDeclStmtList(declStmtList);
        } else if (ctx.DECLARE() != null) {
            result.setDeclEmpty(true);
        }
        result.setFunctionBody(new FunctionBodyVisitor().visit(ctx.functionBody()));
        return this.defaultResult();
    }
}
