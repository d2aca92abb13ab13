/*
 * Handles transaction control statements by passing the whole context to a
 * TransactionControlStatementsVisitor and casting its result to SqlCommentNode. Nodes this visitor
 * does not handle yield null.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class TransactionControlStatementVisitor extends AbstractVisitor<SqlCommentNode>{
    /**
     * 返回默认值
     *
     * @return 遍历结果
     */
    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    @Override
    public SqlCommentNode visitTransactionControlStatements(OracleParser.TransactionControlStatementsContext ctx) {
        return (SqlCommentNode) new TransactionControlStatementsVisitor().visit(ctx);
    }
}
