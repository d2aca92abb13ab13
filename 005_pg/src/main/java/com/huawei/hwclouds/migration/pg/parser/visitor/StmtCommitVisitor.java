/*
 * Builds a StmtCommit node from a commit-statement context. The only part it captures is the
 * optional transaction-chain clause, taken as text through CommonUtils.getText.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.StmtCommit;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class StmtCommitVisitor extends AbstractVisitor<StmtCommit> {

    private final StmtCommit result = new StmtCommit();

    @Override
    protected StmtCommit defaultResult() {
        return result;
    }

    @Override
    public StmtCommit visitStmtCommit(PostgreSQLParser.StmtCommitContext ctx) {
        // Without the clause, the field is left unset rather than given a text value.
        if (ctx.plsqlOptTransactionChain() != null) {
            result.setOptTransactionChain(CommonUtils.getText(ctx.plsqlOptTransactionChain()));
        }
        return defaultResult();
    }
}
