/*
 * Routes each top-level MySQL statement to a visitor for its category and returns that visitor's
 * SqlCommentNode. DDL, DML, WITH clauses, transaction, administration, utility and
 * unsupported-parse statements are delegated. Each delegation creates a new visitor, so no state
 * carries over from one statement to the next. Replication, prepared and compound statements stop
 * parsing with a DSC_NOT_SUPPORT ParserRuntimeException.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;

public class SqlStatementVisitor extends AbstractVisitor<SqlCommentNode> {

    @Override
    protected SqlCommentNode defaultResult() {
        // Returns null, so a statement kind without an override here falls back to null rather
        // than throwing.
        return null;
    }

    @Override
    public SqlCommentNode visitDdlStatement(MySqlParser.DdlStatementContext ctx) {
        return new DdlStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitWithClause(MySqlParser.WithClauseContext ctx) {
        // A WITH clause is dispatched here on its own, alongside the DDL and DML categories.
        return new WithClauseVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitDmlStatement(MySqlParser.DmlStatementContext ctx) {
        return new DmlStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitTransactionStatement(MySqlParser.TransactionStatementContext ctx) {
        return new TransactionStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitReplicationStatement(MySqlParser.ReplicationStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "replication statement info");
    }

    @Override
    public SqlCommentNode visitPreparedStatement(MySqlParser.PreparedStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "prepare/execute statement info");
    }

    @Override
    public SqlCommentNode visitCompoundStatement(MySqlParser.CompoundStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "compound statement info");
    }

    @Override
    public SqlCommentNode visitAdministrationStatement(MySqlParser.AdministrationStatementContext ctx) {
        return new AdministrationStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitUtilityStatement(MySqlParser.UtilityStatementContext ctx) {
        return new UtilityStatementVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitUnsupportParse(MySqlParser.UnsupportParseContext ctx) {
        // Text the grammar matched through its unsupported-parse rule still produces a result
        // through UnsupportParseVisitor instead of throwing here.
        return new UnsupportParseVisitor().visit(ctx);
    }
}
