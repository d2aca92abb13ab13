/*
 * Syntax-tree node that pairs a scope value with a list of transaction options. Both fields start
 * null and stay null until their setters run. The class adds no logic of its own.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlSetTransation extends SqlCommentNode {

    private TransactionContext transactionContext;

    private SqlNodeList<SqlTransactionOption> sqlTransactionOption;

    public void setTransactionContext(TransactionContext transactionContext) {
        this.transactionContext = transactionContext;
    }

    public void setSqlTransactionOption(SqlNodeList<SqlTransactionOption> sqlTransactionOption) {
        this.sqlTransactionOption = sqlTransactionOption;
    }

    public TransactionContext getTransactionContext() {
        return transactionContext;
    }

    public SqlNodeList<SqlTransactionOption> getSqlTransactionOption() {
        return sqlTransactionOption;
    }

    /**
     * The three scope values a node can carry. DEFAULT is a real constant, so a null context means
     * the setter was never called, not that DEFAULT was chosen.
     */
    public enum TransactionContext {
        GLOBAL,
        SESSION,
        DEFAULT
    }
}
