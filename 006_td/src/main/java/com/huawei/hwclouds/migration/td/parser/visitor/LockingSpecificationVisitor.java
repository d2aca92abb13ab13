/*
 * Builds one LockingSpecification from several parts. These are the locked item via
 * ItemToLockVisitor, the lock type text, the spelling of the lock keyword, optional MODE and
 * NOWAIT flags, and the preposition.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.ItemToLock;
import com.huawei.hwclouds.migration.td.nodes.LockingSpecification;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class LockingSpecificationVisitor extends AbstractVisitor<LockingSpecification> {

    private LockingSpecification lockingSpecification;

    public LockingSpecificationVisitor() {
        this.lockingSpecification = new LockingSpecification();
    }

    @Override protected LockingSpecification defaultResult() {
        return lockingSpecification;
    }

    @Override public LockingSpecification visitLockingSpecification(TeradataParser.LockingSpecificationContext ctx) {
        lockingSpecification.setItemToLock((ItemToLock) new ItemToLockVisitor().visit(ctx.itemToLock()));
        lockingSpecification.setLockType(ctx.lockType().getText());
        // The keyword's own text is stored, so LOCK and LOCKING stay distinguishable. When LOCK is
        // absent, LOCKING is read without a null check.
        if (ctx.LOCK() != null) {
            lockingSpecification.setLockKeyword(ctx.LOCK().getText());
        } else {
            lockingSpecification.setLockKeyword(ctx.LOCKING().getText());
        }
        if (ctx.MODE() != null) {
            lockingSpecification.setMode(true);
        }
        if (ctx.NOWAIT() != null) {
            lockingSpecification.setNoWait(true);
        }
        // FOR is checked first. Otherwise IN is taken as the preposition, again without a null
        // check.
        if (ctx.FOR() != null) {
            lockingSpecification.setPreposition(ctx.FOR().getText());
        } else {
            lockingSpecification.setPreposition(ctx.IN().getText());
        }
        return defaultResult();
    }
}
