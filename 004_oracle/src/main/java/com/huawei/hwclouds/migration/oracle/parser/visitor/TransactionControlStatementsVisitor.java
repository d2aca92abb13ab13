/*
 * Builds one TransactionControlStatements model from Oracle transaction-control parse nodes: SET
 * TRANSACTION, SET CONSTRAINTS, COMMIT, ROLLBACK and SAVEPOINT. Each visit method builds the
 * matching model object from the context's optional tokens and subrules. It stores that object in
 * the single shared statements field and returns the same field through defaultResult. Because
 * results pile up in one field, use a fresh visitor for each statement: visiting a second context
 * with the same instance writes into the result already handed out.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CommitStatement;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.RollbackStatement;
import com.huawei.hwclouds.migration.oracle.model.SetConstraints;
import com.huawei.hwclouds.migration.oracle.model.SetTransaction;
import com.huawei.hwclouds.migration.oracle.model.TransactionControlStatements;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;
import com.huawei.hwclouds.migration.oracle.parser.util.OptionCommonUtil;

public class TransactionControlStatementsVisitor extends AbstractVisitor<TransactionControlStatements> {
    /**
     * Shared result that every visit method changes and returns, so a caller holding an earlier
     * return value sees later changes.
     */
    private TransactionControlStatements statements = new TransactionControlStatements();

    @Override
    protected TransactionControlStatements defaultResult() {
        return statements;
    }

    @Override
    public TransactionControlStatements visitSetTransactionCommand(OracleParser.SetTransactionCommandContext ctx) {
        SetTransaction setTransaction = new SetTransaction();
        // A missing read clause leaves the read mode unset; a present clause without ONLY is
        // recorded as READ WRITE.
        if (ctx.transactionRead() != null) {
            if (ctx.transactionRead().ONLY() != null) {
                setTransaction.setTransactionRead("READ ONLY");
            } else {
                setTransaction.setTransactionRead("READ WRITE");
            }
        }
        // Likewise, a present isolation clause without SERIALIZABLE is recorded as READ COMMITTED;
        // a missing one leaves the value unset.
        if (ctx.transactionIsolation() != null) {
            if (ctx.transactionIsolation().SERIALIZABLE() != null) {
                setTransaction.setTransactionIsolation("ISOLATION LEVEL SERIALIZABLE");
            } else {
                setTransaction.setTransactionIsolation("ISOLATION LEVEL READ COMMITTED");
            }
        }
        if (ctx.transactionUseRollback() != null) {
            // The segment name is appended as written after the fixed prefix, e.g. a segment named
            // rbs1 gives "USE ROLLBACK SEGMENT rbs1".
            String rollBack = "USE ROLLBACK SEGMENT ";
            setTransaction
                    .setTransactionIsolation(rollBack + ctx.transactionUseRollback().rollbackSegmentName().getText());
        }
        // getText returns the literal as written in the source, quotes included.
        if (ctx.quotedString() != null) {
            setTransaction.setNameString(ctx.quotedString().getText());
        }
        statements.setSetTransaction(setTransaction);
        return defaultResult();
    }

    @Override
    public TransactionControlStatements visitSetConstraintCommand(OracleParser.SetConstraintCommandContext ctx) {
        SetConstraints setConstraints = new SetConstraints();
        // Each constraint name becomes an Identifier in source order; ALL is recorded separately
        // as a flag on the next line.
        if (ctx.constraintName() != null) {
            SqlNodeList<Identifier> constraints = new SqlNodeList<>();
            for (int i = 0; i < ctx.constraintName().size(); i++) {
                constraints.addNode(new Identifier(ctx.constraintName().get(i).getText()));
            }
            setConstraints.setConstraints(constraints);
        }
        setConstraints.setAll(ctx.ALL() != null);
        // Any SET CONSTRAINTS without IMMEDIATE is recorded as DEFERRED.
        if (ctx.IMMEDIATE() != null) {
            setConstraints.setConsType(new Identifier("IMMEDIATE"));
        } else {
            setConstraints.setConsType(new Identifier("DEFERRED"));
        }
        statements.setSetConstraints(setConstraints);
        return defaultResult();
    }

    @Override
    public TransactionControlStatements visitCommitStatement(OracleParser.CommitStatementContext ctx) {
        CommitStatement commitStatement = new CommitStatement();
        commitStatement.setWork(ctx.WORK() != null);
        // FORCE with one or more expressions stores them and marks CORRUPT_XID only when that
        // token appears. FORCE with no expressions is recorded as CORRUPT_XID_ALL.
        if (ctx.FORCE() != null) {
            commitStatement.setCommitType("FORCE");
            if (ctx.expression() != null && ctx.expression().size() > 0) {
                commitStatement.setExpressionList(OptionCommonUtil.getSqlExpression(ctx.expression()));
                if (ctx.CORRUPT_XID() != null) {
                    commitStatement.setForceType("CORRUPT_XID");
                }
            } else {
                commitStatement.setForceType("CORRUPT_XID_ALL");
            }
        }
        // COMMENT is checked after FORCE and uses the same commit-type and expression-list setters
        // to store the comment expression.
        if (ctx.COMMENT() != null) {
            commitStatement.setCommitType("COMMENT");
            commitStatement.setExpressionList(OptionCommonUtil.getSqlExpression(ctx.expression()));
        }
        if (ctx.writeClause() != null) {
            commitStatement.setWriteClause(OptionCommonUtil.getWriteClause(ctx.writeClause()));
        }
        statements.setCommitStatement(commitStatement);
        return defaultResult();
    }

    @Override
    public TransactionControlStatements visitRollbackStatement(OracleParser.RollbackStatementContext ctx) {
        RollbackStatement rollbackStatement = new RollbackStatement();
        rollbackStatement.setWork(ctx.WORK() != null);
        // The SAVEPOINT flag is read only when a savepoint name exists, so it only records whether
        // that keyword appeared alongside a name.
        if (ctx.savepointName() != null) {
            rollbackStatement.setSavepointName(ctx.savepointName().getText());
            rollbackStatement.setSavepoint(ctx.SAVEPOINT() != null);
        }
        // The quoted string is stored as the force name, with its quotes as written.
        if (ctx.quotedString() != null) {
            rollbackStatement.setForceName(ctx.quotedString().getText());
        }
        statements.setRollbackStatement(rollbackStatement);
        return defaultResult();
    }

    @Override
    public TransactionControlStatements visitSavepointStatement(OracleParser.SavepointStatementContext ctx) {
        // Relies on the savepoint name being present in the context. It stores only the name text,
        // not a separate model object.
        statements.setSavePointName(ctx.savepointName().getText());
        return defaultResult();
    }
}
