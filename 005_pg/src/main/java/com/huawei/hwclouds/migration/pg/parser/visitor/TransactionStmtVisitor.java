/*
 * Records a transaction-control statement as text only: visitTransactionstmt stores the string
 * that CommonUtils.getText builds from the context at the TEXT_DEEP_THREE depth and returns the
 * TransactionStmt.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.TransactionStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

public class TransactionStmtVisitor extends AbstractVisitor<TransactionStmt> {

    /**
     * No other fields are filled, so sqlText is the statement's only content.
     */
    private final TransactionStmt result;

    public TransactionStmtVisitor() {
        result = new TransactionStmt();
    }

    @Override
    protected TransactionStmt defaultResult() {
        return result;
    }

    @Override
    public TransactionStmt visitTransactionstmt(PostgreSQLParser.TransactionstmtContext ctx) {

        // StartKeyWord 后面的内容
        result.setSqlText(CommonUtils.getText(ctx, CommonUtils.TEXT_DEEP_THREE));

        return defaultResult();
    }
}
