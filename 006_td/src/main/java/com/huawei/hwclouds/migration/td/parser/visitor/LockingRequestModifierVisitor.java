/*
 * Converts a locking request modifier into a LockingRequestModifier node holding every lock
 * specification it lists. Each specification context is handed to a new
 * LockingSpecificationVisitor, so the specifications share no state. The results are gathered into
 * an SqlNodeList in source order before being attached.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.LockingRequestModifier;
import com.huawei.hwclouds.migration.td.nodes.LockingSpecification;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

public class LockingRequestModifierVisitor extends AbstractVisitor<LockingRequestModifier> {

    private LockingRequestModifier lockingRequestModifier;

    public LockingRequestModifierVisitor() {
        this.lockingRequestModifier = new LockingRequestModifier();
    }

    @Override
    protected LockingRequestModifier defaultResult() {
        return lockingRequestModifier;
    }

    @Override
    public LockingRequestModifier visitLockingRequestModifier(
            TeradataParser.LockingRequestModifierContext ctx) {
        SqlNodeList<LockingSpecification> lockingSpecificationSqlNodeList = new SqlNodeList<>();
        for (TeradataParser.LockingSpecificationContext lockingSpecificationContext : ctx.lockingSpecification()) {
            lockingSpecificationSqlNodeList
                    .addNode((LockingSpecification) new LockingSpecificationVisitor().visit(lockingSpecificationContext));
        }

        // The list is attached even when empty, so after this visit the node's specification list
        // is never null.
        lockingRequestModifier.setLockingSpecification(lockingSpecificationSqlNodeList);
        return defaultResult();
    }

}
