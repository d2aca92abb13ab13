/*
 * Builds one FunctionSqlBody from a SQL function body by running a fresh StmtVisitor on each
 * statement and storing the resulting nodes in source order. Plain statements are checked before
 * prepareable ones, and only plain statements set the utility-statements flag.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.FunctionSqlBody;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * sql body
 */
public class FunctionSqlBodyVisitor extends AbstractVisitor<FunctionSqlBody> {
    private final FunctionSqlBody result = new FunctionSqlBody();

    /**
     * get default result
     */
    @Override
    protected FunctionSqlBody defaultResult() {
        return result;
    }

    /**
     * 解析sql
     */
    @Override
    public FunctionSqlBody visitFunctionSqlBody(PostgreSQLParser.FunctionSqlBodyContext ctx) {
        List<SqlCommentNode> sqlNodeList = new ArrayList<>();
        // Example: a body with two stmt children yields a two-node list and the flag set to true.
        // With neither kind present, an empty list is stored and the flag is left untouched.
        if (ctx.stmt() != null && !ctx.stmt().isEmpty()) {
            ctx.stmt().forEach(stmtContext -> {
                StmtVisitor stmtVisitor = new StmtVisitor();
                sqlNodeList.add(stmtVisitor.visit(stmtContext));
            });
            result.setExistUtilityStatements(true);
        } else if (ctx.prepareAbleStmt() != null && !ctx.prepareAbleStmt().isEmpty()) {
            ctx.prepareAbleStmt().forEach(prepareAbleStmtContext -> {
                StmtVisitor stmtVisitor = new StmtVisitor();
                sqlNodeList.add(stmtVisitor.visit(prepareAbleStmtContext));
            });
        }
        result.setProcStmtList(sqlNodeList);
        return defaultResult();
    }
}
