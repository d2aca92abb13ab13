/*
 * Returns an empty CallSpec for a call specification: visitCallSpec does not visit its children,
 * so none of the clause's content reaches the model.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CallSpec;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CallSpecVisitor extends AbstractVisitor<CallSpec> {

    private CallSpec callSpec = new CallSpec();

    /**
     * CallSpecVisitor.
     */
    public CallSpecVisitor() {
    }

    @Override
    protected CallSpec defaultResult() {
        return callSpec;
    }

    @Override
    public CallSpec visitCallSpec(OracleParser.CallSpecContext ctx) {
        return defaultResult();
    }

}
