/*
 * Builds a CallStmt by visiting the statement's function application with a fresh
 * FuncApplicationVisitor and storing the result; nothing else in the call context is read.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CallStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * CallStmtVisitor
 */
public class CallStmtVisitor extends AbstractVisitor<CallStmt> {
    private final CallStmt callStmt = new CallStmt();

    @Override
    protected CallStmt defaultResult() {
        return callStmt;
    }

    @Override
    public CallStmt visitCallStmt(PostgreSQLParser.CallStmtContext ctx) {
        callStmt.setFuncApplication(new FuncApplicationVisitor().visit(ctx.funcApplication()));
        return defaultResult();
    }
}
