/*
 * Wraps a request modifier parse tree into a RequestModifier node. Only the locking form is
 * translated, through LockingRequestModifierVisitor.
 */
package com.huawei.hwclouds.migration.td.parser.visitor;

import com.huawei.hwclouds.migration.td.nodes.LockingRequestModifier;
import com.huawei.hwclouds.migration.td.nodes.RequestModifier;
import com.huawei.hwclouds.migration.td.parser.TeradataParser;

/**
 * 请求/锁定访问类
 */
public class RequestModifierVisitor extends AbstractVisitor<RequestModifier> {
    /**
     * Created in the constructor and filled in place, so each visitor instance yields one node.
     */
    private RequestModifier requestModifier;

    public RequestModifierVisitor() {
        this.requestModifier = new RequestModifier();
    }

    @Override
    protected RequestModifier defaultResult() {
        return requestModifier;
    }

    @Override public RequestModifier visitRequestModifier(TeradataParser.RequestModifierContext requestModifierContext) {
        // Without a locking modifier, the returned node is still non-null but has no locking part
        // set.
        if (requestModifierContext.lockingRequestModifier() != null) {
            requestModifier.setLockingRequestModifier((LockingRequestModifier) new LockingRequestModifierVisitor()
                    .visit(requestModifierContext.lockingRequestModifier()));
        }
        return defaultResult();
    }
}
