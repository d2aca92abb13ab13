/*
 * Maps MySQL transaction and table-lock statements to node types: START TRANSACTION with its
 * modes, COMMIT, ROLLBACK, the three savepoint statements, LOCK TABLES and UNLOCK TABLES. Each
 * visit method builds and returns a new node, so this visitor keeps no result state. Savepoint
 * names and table aliases are unquoted with QuoteUtils.removeQuote, and lock targets are resolved
 * by TableNameVisitor, before being wrapped. An unrecognised transaction mode aborts conversion
 * with a ParserRuntimeException rather than being dropped.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommitRollbackTransaction;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockTableElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockTables;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlReleaseSavePoint;
import com.huawei.hwclouds.scs.sql.nodes.SqlRollbackSavePoint;
import com.huawei.hwclouds.scs.sql.nodes.SqlSavePoint;
import com.huawei.hwclouds.scs.sql.nodes.SqlStartTransaction;
import com.huawei.hwclouds.scs.sql.nodes.TransactionMode;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TransactionStatementVisitor extends AbstractVisitor<SqlCommentNode> {
    /**
     * logger
     */
    private static final Logger LOGGER = LogManager.getLogger(TransactionStatementVisitor.class);

    @Override
    protected SqlCommentNode defaultResult() {
        // Null serves as the default result because each handled statement creates its own node.
        return null;
    }

    @Override
    public SqlCommentNode visitStartTransaction(MySqlParser.StartTransactionContext ctx) {
        SqlStartTransaction transaction = new SqlStartTransaction();
        // A plain START TRANSACTION yields a node with no mode list set, not an empty list.
        if (ctx.transactionMode() == null || ctx.transactionMode().isEmpty()) {
            return transaction;
        }
        List<TransactionMode> modeList = new ArrayList<>();
        // Modes keep source order; for example, START TRANSACTION READ ONLY, WITH CONSISTENT
        // SNAPSHOT gives [READ_ONLY, MYSQL_CONSISTENT_SNAPSHOT].
        for (MySqlParser.TransactionModeContext modeContext : ctx.transactionMode()) {
            // The checks run CONSISTENT, then WRITE, then ONLY; READ alone cannot decide because
            // both READ WRITE and READ ONLY contain it.
            if (modeContext.CONSISTENT() != null) {
                modeList.add(TransactionMode.MYSQL_CONSISTENT_SNAPSHOT);
            } else if (modeContext.WRITE() != null) {
                modeList.add(TransactionMode.READ_WRITE);
            } else if (modeContext.ONLY() != null) {
                modeList.add(TransactionMode.READ_ONLY);
            } else {
                // Any other mode stops parsing with DSC_NOT_SUPPORT, and the mode's text goes into
                // the message.
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "unrecognized mode " +
                        modeContext.getText());
            }
        }
        transaction.setTransactionMode(modeList);
        return transaction;
    }

    @Override
    public SqlCommentNode visitCommitWork(MySqlParser.CommitWorkContext ctx) {
        SqlCommitRollbackTransaction st = new SqlCommitRollbackTransaction();
        // COMMIT and ROLLBACK share one node type and are told apart only by this flag; nothing
        // else in the statement is read.
        st.setCommit(true);
        return st;
    }

    @Override
    public SqlCommentNode visitRollbackWork(MySqlParser.RollbackWorkContext ctx) {
        SqlCommitRollbackTransaction st = new SqlCommitRollbackTransaction();
        st.setCommit(false);
        return st;
    }

    @Override
    public SqlCommentNode visitSetSavepoint(MySqlParser.SetSavepointContext ctx) {
        SqlSavePoint savePoint = new SqlSavePoint();
        // The name is unquoted and wrapped with false as the second SqlIdentifier argument;
        // rollback-to and release below wrap their names the same way.
        savePoint.setName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
        return savePoint;
    }

    @Override
    public SqlCommentNode visitRollbackToSavepoint(MySqlParser.RollbackToSavepointContext ctx) {
        SqlRollbackSavePoint savePoint = new SqlRollbackSavePoint();
        savePoint.setName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
        return savePoint;
    }

    @Override
    public SqlCommentNode visitReleaseSavepoint(MySqlParser.ReleaseSavepointContext ctx) {
        SqlReleaseSavePoint savePoint = new SqlReleaseSavePoint();
        savePoint.setName(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
        return savePoint;
    }

    @Override
    public SqlCommentNode visitLockTables(MySqlParser.LockTablesContext ctx) {
        LOGGER.info("LockTables enter ");
        SqlLockTables lockTables = new SqlLockTables();
        SqlNodeList<SqlLockTableElement> lockTableElements = new SqlNodeList<>();
        // One element is built per locked table, in statement order.
        for (MySqlParser.LockTableElementContext lockElement : ctx.lockTableElement()) {
            SqlLockTableElement lockTableElement = new SqlLockTableElement();
            lockTableElement.setTableName(new TableNameVisitor().visit(lockElement.tableName()));
            if (lockElement.uid() != null) {
                // The alias is optional and is stored unquoted.
                lockTableElement.setTableNameAlias(new SqlIdentifier(QuoteUtils.removeQuote(lockElement.uid().getText()), false));
            }
            // READ with LOCAL maps to MYSQL_READ_LOCAL and plain READ maps to READ; for example,
            // t1 READ LOCAL gives MYSQL_READ_LOCAL.
            if (lockElement.lockAction().READ() != null) {
                if (lockElement.lockAction().LOCAL() == null) {
                    lockTableElement.setLockActions(SqlLockTableElement.LockActions.READ);
                } else {
                    lockTableElement.setLockActions(SqlLockTableElement.LockActions.MYSQL_READ_LOCAL);
                }
            }
            // WRITE is checked separately, and LOW_PRIORITY WRITE maps to
            // MYSQL_LOW_PRIORITY_WRITE; if neither READ nor WRITE matched, no lock action is set.
            if (lockElement.lockAction().WRITE() != null) {
                if (lockElement.lockAction().LOW_PRIORITY() == null) {
                    lockTableElement.setLockActions(SqlLockTableElement.LockActions.WRITE);
                } else {
                    lockTableElement.setLockActions(SqlLockTableElement.LockActions.MYSQL_LOW_PRIORITY_WRITE);
                }
            }
            lockTableElements.addNode(lockTableElement);
        }
        lockTables.setSqlLockTableElement(lockTableElements);
        return lockTables;
    }

    @Override
    public SqlCommentNode visitUnlockTables(MySqlParser.UnlockTablesContext ctx) {
        // UNLOCK TABLES reuses SqlLockTables with the unlock flag instead of an element list; the
        // flag is false only when the UNLOCK token is missing from the matched node.
        SqlLockTables lockTables = new SqlLockTables();
        if (ctx.UNLOCK() != null) {
            lockTables.setUnlock(true);
        } else {
            lockTables.setUnlock(false);
        }
        return lockTables;
    }
}
