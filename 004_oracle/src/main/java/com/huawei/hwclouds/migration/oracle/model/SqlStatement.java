/*
 * Syntax-tree container for one SQL statement inside a procedural block. It has five slots:
 * execute-immediate, DML, cursor manipulation, transaction control and truncate. A builder fills
 * one or more slots through the setters, and readers find which kind was parsed by checking which
 * getter returns non-null. The class does not enforce that only one slot is set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SqlStatement implements SqlNode {
    /**
     * Each of these five fields stays null unless its setter is called.
     */
    private ExecuteImmediate executeImmediate;
    private DmlStatement dmlStatement;
    private CursorManipulationStatements cursorManipulationStatements;
    private TransactionControlStatements transactionControlStatements;
    private TruncateTable truncateTable;

    /**
     * Returns null when the statement is of another kind; the same holds for every getter below.
     */
    public ExecuteImmediate getExecuteImmediate() {
        return executeImmediate;
    }

    public DmlStatement getDmlStatement() {
        return dmlStatement;
    }

    public CursorManipulationStatements getCursorManipulationStatements() {
        return cursorManipulationStatements;
    }

    public TransactionControlStatements getTransactionControlStatements() {
        return transactionControlStatements;
    }

    public TruncateTable getTruncateTable() {
        return truncateTable;
    }

    public void setExecuteImmediate(ExecuteImmediate executeImmediate) {
        this.executeImmediate = executeImmediate;
    }

    public void setDmlStatement(DmlStatement dmlStatement) {
        this.dmlStatement = dmlStatement;
    }

    public void setCursorManipulationStatements(CursorManipulationStatements cursorManipulationStatements) {
        this.cursorManipulationStatements = cursorManipulationStatements;
    }

    public void setTransactionControlStatements(TransactionControlStatements transactionControlStatements) {
        this.transactionControlStatements = transactionControlStatements;
    }

    public void setTruncateTable(TruncateTable truncateTable) {
        this.truncateTable = truncateTable;
    }
}
