/*
 * Dispatches a top-level unit statement to the visitor for its category and returns that visitor's
 * SqlCommentNode. The categories are DDL, DML, transaction control, session control and anonymous
 * blocks. Anything not overridden here yields null through defaultResult.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class UnitStatementVisitor extends AbstractVisitor<SqlCommentNode>{

    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    @Override
    public SqlCommentNode visitDdlStatement(OracleParser.DdlStatementContext ctx) {
        return new DdlStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitDmlStatement(OracleParser.DmlStatementContext ctx){
        return new DmlStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitTransactionControlStatement(OracleParser.TransactionControlStatementContext ctx) {
        return new TransactionControlStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitSessionControlStatement(OracleParser.SessionControlStatementContext ctx) {
        return new SessionControlStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitOtherStatement(OracleParser.OtherStatementContext ctx) {
        // Among other statements, only anonymous blocks produce a node; every other kind returns
        // null, meaning no model was built.
        if (ctx.anonymousBlock() != null) {
            return new AnonymousBlockVisitor().visit(ctx.anonymousBlock());
        }
        return null;
    }
}
