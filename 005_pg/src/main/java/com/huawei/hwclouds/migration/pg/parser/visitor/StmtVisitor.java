/*
 * Routes each parsed PostgreSQL statement to a visitor for that statement kind and returns the
 * node it builds as a SqlCommentNode. Each override creates a new sub-visitor per call. The
 * sub-visitors shown in this package keep a single result node in an instance field, so reusing
 * one would merge two statements into one node. Several grammar alternatives share one builder:
 * the three table-creation forms, the four ALTER actions, and GRANT on objects and on roles.
 * visitProcStmt sends its first child back through this class's own dispatch. Rules without an
 * override fall back to a null default result.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

/**
 * stmt visitor
 *
 */
public class StmtVisitor extends AbstractVisitor<SqlCommentNode> {

    /**
     * Null is the fallback result when a rule is not overridden here, so a caller can receive null
     * for statement kinds this class does not route.
     */
    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    /**
     * Plain, partitioned and LIKE table creation all go to CreateStmtVisitor, so that visitor has
     * to handle all three context types, and a change made there for one form can affect the other
     * two.
     */
    @Override
    public SqlCommentNode visitCreateColumnTable(PostgreSQLParser.CreateColumnTableContext ctx) {
        return new CreateStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreatePartitionTable(PostgreSQLParser.CreatePartitionTableContext ctx) {
        return new CreateStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateLikeTable(PostgreSQLParser.CreateLikeTableContext ctx) {
        return new CreateStmtVisitor().visit(ctx);
    }

    /**
     * The database statements (create, alter, drop) each get their own visitor instead of sharing
     * one, unlike the table-creation forms above.
     */
    @Override
    public SqlCommentNode visitCreateDbStmt(PostgreSQLParser.CreateDbStmtContext ctx) {
        return new CreateDbStmtVisitor().visit(ctx);
    }

    /**
     * This is the top-level CALL rule; the CALL inside a procedural block is a separate rule,
     * visitStmtCall, built by StmtCallVisitor, and the two must not be confused when adding cases.
     */
    @Override
    public SqlCommentNode visitCallStmt(PostgreSQLParser.CallStmtContext ctx) {
        return new CallStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAlterDbStmt(PostgreSQLParser.AlterDbStmtContext ctx) {
        return new AlterDbStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitDropDbStmt(PostgreSQLParser.DropDbStmtContext ctx) {
        return new DropDbStmtVisitor().visit(ctx);
    }

    /**
     * Schema creation has its own visitor, separate from the database create handled above.
     */
    @Override
    public SqlCommentNode visitCreateSchemaStmt(PostgreSQLParser.CreateSchemaStmtContext ctx) {
        return new CreateSchemaStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitRenameStmt(PostgreSQLParser.RenameStmtContext ctx) {
        return new RenameStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitDropStmt(PostgreSQLParser.DropStmtContext ctx) {
        return new DropStmtVisitor().visit(ctx);
    }

    /**
     * COMMENT statements are built by their own visitor, separate from the ALTER and DROP paths.
     */
    @Override
    public SqlCommentNode visitCommentStmt(PostgreSQLParser.CommentStmtContext ctx) {
        return new CommentStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateForeignTableStmt(PostgreSQLParser.CreateForeignTableStmtContext ctx) {
        return new CreateForeignTableStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateSeqStmt(PostgreSQLParser.CreateSeqStmtContext ctx) {
        return new CreateSeqStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitIndexStmt(PostgreSQLParser.IndexStmtContext ctx) {
        return new IndexStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitSelectStmt(PostgreSQLParser.SelectStmtContext ctx) {
        return new SelectStmtVisitor().visit(ctx);
    }

    /**
     * The table, index, all and other-element ALTER actions all reach AlterTableStmtVisitor, so
     * that one visitor must tell the four context types apart itself.
     */
    @Override
    public SqlCommentNode visitActionAlterTable(PostgreSQLParser.ActionAlterTableContext ctx) {
        return new AlterTableStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitActionAlterIndex(PostgreSQLParser.ActionAlterIndexContext ctx) {
        return new AlterTableStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitActionAlterAll(PostgreSQLParser.ActionAlterAllContext ctx) {
        return new AlterTableStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitActionAlterOtherElement(PostgreSQLParser.ActionAlterOtherElementContext ctx) {
        return new AlterTableStmtVisitor().visit(ctx);
    }


    /**
     * Creating a user and altering a role use separate visitors; the role SET form further down
     * uses a third one.
     */
    @Override
    public SqlCommentNode visitCreateUserStmt(PostgreSQLParser.CreateUserStmtContext ctx) {
        return new CreateUserStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAlterRoleStmt(PostgreSQLParser.AlterRoleStmtContext ctx) {
        return new AlterRoleStmtVisitor().visit(ctx);
    }

    /**
     * SET and SHOW on variables build different node types, hence two visitors.
     */
    @Override
    public SqlCommentNode visitVariableSetStmt(PostgreSQLParser.VariableSetStmtContext ctx) {
        return new VariableSetStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitVariableShowStmt(PostgreSQLParser.VariableShowStmtContext ctx) {
        return new VariableShowStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitInsertStmt(PostgreSQLParser.InsertStmtContext ctx) {
        return new InsertStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitPlsqlconsolecommand(PostgreSQLParser.PlsqlconsolecommandContext ctx) {
        return new PlsqlconsolecommandVisitor().visit(ctx);
    }

    /**
     * The function-definition statement is built whole here; a function body reached on its own
     * goes through visitFunctionBody and FunctionBodyVisitor instead.
     */
    @Override
    public SqlCommentNode visitCreatefunctionstmt(PostgreSQLParser.CreatefunctionstmtContext ctx) {
        return new CreateFunctionStmtVisitor().visit(ctx);
    }

    /**
     * visitStmtExecute and visitExecutestmt near the end are distinct grammar rules with distinct
     * visitors, so keep them apart when changing either.
     */
    @Override
    public SqlCommentNode visitStmtExecute(PostgreSQLParser.StmtExecuteContext ctx) {
        return new StmtExecuteVisitor().visit(ctx);
    }

    /**
     * The FOR, assignment, RETURN and IF rules each build a different node type, so each has its
     * own visitor rather than a shared one.
     */
    @Override
    public SqlCommentNode visitStmtFor(PostgreSQLParser.StmtForContext ctx) {
        return new StmtForVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtAssign(PostgreSQLParser.StmtAssignContext ctx) {
        return new StmtAssignVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtReturn(PostgreSQLParser.StmtReturnContext ctx) {
        return new StmtReturnVisitor().visit(ctx);
    }

    /**
     * The StmtExecsql rule is routed separately from StmtExecute, with its own visitor.
     */
    @Override
    public SqlCommentNode visitStmtExecsql(PostgreSQLParser.StmtExecsqlContext ctx) {
        return new StmtExecsqlVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtIf(PostgreSQLParser.StmtIfContext ctx) {
        return new StmtIfVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtRaise(PostgreSQLParser.StmtRaiseContext ctx) {
        return new StmtRaiseVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtOpen(PostgreSQLParser.StmtOpenContext ctx) {
        return new StmtOpenVisitor().visit(ctx);
    }

    /**
     * UPDATE sits between the procedural Stmt rules here, but it is routed exactly like the other
     * DML handlers, with a fresh visitor per call.
     */
    @Override
    public SqlCommentNode visitUpdateStmt(PostgreSQLParser.UpdateStmtContext ctx) {
        return new UpdateStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtExit(PostgreSQLParser.StmtExitContext ctx) {
        return new StmtExitVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitLockstmt(PostgreSQLParser.LockstmtContext ctx) {
        return new LockStmtVisitor().visit(ctx);
    }

    /**
     * visit re-enters this same class's dispatch on the first child, so that child's own rule
     * picks the handler; the wrapper itself adds no node of its own.
     */
    @Override
    public SqlCommentNode visitProcStmt(PostgreSQLParser.ProcStmtContext ctx) {
        // The statement is the first child; a nested block's own semicolon after it yields null.
        return visit(ctx.getChild(0));
    }

    @Override
    public SqlCommentNode visitFunctionBody(PostgreSQLParser.FunctionBodyContext ctx) {
        return new FunctionBodyVisitor().visit(ctx);
    }

    /**
     * Table creation with constraints is not routed to CreateStmtVisitor like the other table
     * forms but to its own visitor.
     */
    @Override
    public SqlCommentNode visitCreateStmtWithConstraint(PostgreSQLParser.CreateStmtWithConstraintContext ctx) {
        return new CreateStmtWithConstraintVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitDeleteStmt(PostgreSQLParser.DeleteStmtContext ctx) {
        return new DeleteStmtVisitor().visit(ctx);
    }

    /**
     * COPY, TRUNCATE and ANALYZE each have a dedicated visitor and share no state.
     */
    @Override
    public SqlCommentNode visitCopystmt(PostgreSQLParser.CopystmtContext ctx) {
        return new CopyStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitTruncatestmt(PostgreSQLParser.TruncatestmtContext ctx) {
        return new TruncateStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAnalyzestmt(PostgreSQLParser.AnalyzestmtContext ctx) {
        return new AnalyzeStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitRevokestmt(PostgreSQLParser.RevokestmtContext ctx) {
        return new RevokeStmtVisitor().visit(ctx);
    }

    /**
     * GRANT on objects and GRANT of roles share GrantStmtVisitor, while the matching revokes go to
     * two separate visitors, RevokeStmtVisitor and RevokeRoleStmtVisitor.
     */
    @Override
    public SqlCommentNode visitGrantstmt(PostgreSQLParser.GrantstmtContext ctx) {
        return new GrantStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitGrantrolestmt(PostgreSQLParser.GrantrolestmtContext ctx) {
        return new GrantStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitAlterownerstmt(PostgreSQLParser.AlterownerstmtContext ctx) {
        return new AlterOwnerStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateViewStmt(PostgreSQLParser.CreateViewStmtContext ctx) {
        return new CreateViewStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreatetrigstmt(PostgreSQLParser.CreatetrigstmtContext ctx) {
        return new CreateTriggerStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateExternalTableStmt(PostgreSQLParser.CreateExternalTableStmtContext ctx) {
        return new CreateExternalTableStmtVisitor().visit(ctx);
    }

    /**
     * The procedural-block CALL differs from the top-level visitCallStmt rule and uses
     * StmtCallVisitor.
     */
    @Override
    public SqlCommentNode visitStmtCall(PostgreSQLParser.StmtCallContext ctx) {
        return new StmtCallVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtClose(PostgreSQLParser.StmtCloseContext ctx) {
        return new StmtCloseVisitor().visit(ctx);
    }

    /**
     * FETCH and CLOSE on cursors are routed separately from OPEN, each to its own visitor.
     */
    @Override
    public SqlCommentNode visitStmtFetch(PostgreSQLParser.StmtFetchContext ctx) {
        return new StmtFetchVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtGetdiag(PostgreSQLParser.StmtGetdiagContext ctx) {
        return new StmtGetDiagVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitCreateType(PostgreSQLParser.CreateTypeContext ctx) {
        return new CreateTypeVisitor().visit(ctx);
    }

    /**
     * Altering a sequence uses its own visitor, separate from CreateSeqStmtVisitor.
     */
    @Override
    public SqlCommentNode visitAlterseqstmt(PostgreSQLParser.AlterseqstmtContext ctx) {
        return new AlterSequenceStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtWhile(PostgreSQLParser.StmtWhileContext ctx){
        return new StmtWhileVisitor().visit(ctx);
    }

    /**
     * The procedural COMMIT rule and the general transaction statement below are different rules
     * with different visitors.
     */
    @Override
    public SqlCommentNode visitStmtCommit(PostgreSQLParser.StmtCommitContext ctx) {
        return new StmtCommitVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitTransactionstmt(PostgreSQLParser.TransactionstmtContext ctx) {
        return new TransactionStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtNull(PostgreSQLParser.StmtNullContext ctx) {
        return new StmtNullVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitStmtPerform(PostgreSQLParser.StmtPerformContext ctx) {
        return new StmtPerformVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitVacuumstmt(PostgreSQLParser.VacuumstmtContext ctx) {
        return new VacuumStmtVisitor().visit(ctx);
    }

    /**
     * ALTER ROLE with SET is its own rule and is not built by AlterRoleStmtVisitor.
     */
    @Override
    public SqlCommentNode visitAlterrolesetstmt(PostgreSQLParser.AlterrolesetstmtContext ctx) {
        return new AlterRoleSetStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitRevokerolestmt(PostgreSQLParser.RevokerolestmtContext ctx) {
        return new RevokeRoleStmtVisitor().visit(ctx);
    }

    @Override
    public SqlCommentNode visitExecutestmt(PostgreSQLParser.ExecutestmtContext ctx) {
        return new ExecuteStmtVisitor().visit(ctx);
    }

    /**
     * MERGE is the last routed statement; any further statement rule needs its own override here,
     * or it falls back to the null default result.
     */
    @Override
    public SqlCommentNode visitMergestmt(PostgreSQLParser.MergestmtContext ctx) {
        return new MergeStatementVisitor().visit(ctx);
    }

}
