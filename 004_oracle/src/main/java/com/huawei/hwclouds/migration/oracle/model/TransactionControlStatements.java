package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * TransactionControlStatements
 *
 */
public class TransactionControlStatements  extends SqlCommentNode {
    /**
     * Each field covers one statement kind. Usually one is set, but this class does not enforce
     * that.
     */
    private SetConstraints setConstraints;
    private SetTransaction setTransaction;
    private CommitStatement commitStatement;
    private RollbackStatement rollbackStatement;
    /**
     * Plain string, not an Identifier, so no quoting or case rules are applied here.
     */
    private String savePointName;

    /**
     * Getter for setConstraints.
     *
     * @return the setConstraints
     */
    public SetConstraints getSetConstraints() {
        return setConstraints;
    }

    /**
     * Getter for setTransaction.
     *
     * @return the setTransaction
     */
    public SetTransaction getSetTransaction() {
        return setTransaction;
    }

    /**
     * Getter for commitStatement.
     *
     * @return the commitStatement
     */
    public CommitStatement getCommitStatement() {
        return commitStatement;
    }

    /**
     * Getter for rollbackStatement.
     *
     * @return the rollbackStatement
     */
    public RollbackStatement getRollbackStatement() {
        return rollbackStatement;
    }

    /**
     * Getter for savePointName.
     *
     * @return the savePointName
     */
    public String getSavePointName() {
        return savePointName;
    }

    /**
     * Setter for setConstraints.
     *
     * @param setConstraints the setConstraints to set
     */
    public void setSetConstraints(SetConstraints setConstraints) {
        this.setConstraints = setConstraints;
    }

    /**
     * Setter for setTransaction.
     *
     * @param setTransaction the setTransaction to set
     */
    public void setSetTransaction(SetTransaction setTransaction) {
        this.setTransaction = setTransaction;
    }

    /**
     * Setter for commitStatement.
     *
     * @param commitStatement the commitStatement to set
     */
    public void setCommitStatement(CommitStatement commitStatement) {
        this.commitStatement = commitStatement;
    }

    /**
     * Setter for rollbackStatement.
     *
     * @param rollbackStatement the rollbackStatement to set
     */
    public void setRollbackStatement(RollbackStatement rollbackStatement) {
        this.rollbackStatement = rollbackStatement;
    }

    /**
     * Setter for savePointName.
     *
     * @param savePointName the savePointName to set
     */
    public void setSavePointName(String savePointName) {
        this.savePointName = savePointName;
    }
}
