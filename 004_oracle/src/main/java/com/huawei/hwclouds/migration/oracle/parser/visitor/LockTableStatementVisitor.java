/*
 * Builds a LockTableStatement as the traversal reaches its child nodes. Each lock table element is
 * appended through its own LockTableElementVisitor, the lock mode text is resolved through
 * SqlLockMode.find, and the WAIT or NOWAIT part is recorded. All handlers accumulate into the one
 * instance that defaultResult returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.LockTableElement;
import com.huawei.hwclouds.migration.oracle.model.LockTableStatement;
import com.huawei.hwclouds.migration.oracle.model.SqlLockMode;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class LockTableStatementVisitor extends AbstractVisitor<LockTableStatement> {
    private LockTableStatement lockTableStatement = new LockTableStatement();

    @Override
    protected LockTableStatement defaultResult() {
        return lockTableStatement;
    }

    @Override
    public LockTableStatement visitLockTableElement(OracleParser.LockTableElementContext ctx) {
        lockTableStatement.addSqlLockTableElements(new LockTableElementVisitor().visit(ctx));
        return defaultResult();
    }

    @Override
    public LockTableStatement visitLockMode(OracleParser.LockModeContext ctx) {
        // The mode is looked up from the node's combined token text; what happens with text that
        // matches no mode is decided by SqlLockMode.find.
        SqlLockMode sqlLockMode = SqlLockMode.find(ctx.getText());
        lockTableStatement.setLockMode(sqlLockMode);
        return defaultResult();
    }

    @Override
    public LockTableStatement visitWaitNowaitPart(OracleParser.WaitNowaitPartContext ctx) {
        if (ctx.NOWAIT() != null) {
            lockTableStatement.setWaitOrNoWait("NOWAIT");
        }
        // Only the WAIT form carries an expression, which is parsed together with the keyword;
        // NOWAIT leaves the wait expression unset.
        if (ctx.WAIT() != null) {
            lockTableStatement.setWaitOrNoWait("WAIT");
            lockTableStatement.setWaitExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        return defaultResult();
    }
}
