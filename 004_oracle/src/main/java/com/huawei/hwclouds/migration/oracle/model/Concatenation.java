/*
 * Mutable SqlNode whose fConcatenation and sConcatenation fields hold further Concatenation nodes,
 * so instances can chain into a tree, alongside a ModelExpression, an IntervalExpression, an
 * existAt flag and two strings; the getters and setters only pass values through, with no checks.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * Concatenation node
 */
public class Concatenation implements SqlNode {
    private ModelExpression modelExpression;
    /**
     * existAt stays false until setExistAt(true) is called.
     */
    private boolean existAt;
    /**
     * Both self-typed links default to null, which is where a chain of Concatenation nodes ends
     * when walked through these getters.
     */
    private Concatenation fConcatenation;
    private IntervalExpression intervalExpression;
    /**
     * keywordOrOp and overFlowOperation are free strings; no value set into them is checked here.
     */
    private String keywordOrOp;
    private Concatenation sConcatenation;
    private String overFlowOperation;

    public ModelExpression getModelExpression() {
        return modelExpression;
    }

    public boolean isExistAt() {
        return existAt;
    }

    public Concatenation getFConcatenation() {
        return fConcatenation;
    }

    public IntervalExpression getIntervalExpression() {
        return intervalExpression;
    }

    public String getKeywordOrOp() {
        return keywordOrOp;
    }

    public Concatenation getSConcatenation() {
        return sConcatenation;
    }

    public String getOverFlowOperation() {
        return overFlowOperation;
    }

    public void setModelExpression(ModelExpression modelExpression) {
        this.modelExpression = modelExpression;
    }

    public void setExistAt(boolean existAt) {
        this.existAt = existAt;
    }

    public void setFConcatenation(Concatenation fConcatenation) {
        this.fConcatenation = fConcatenation;
    }

    public void setIntervalExpression(IntervalExpression intervalExpression) {
        this.intervalExpression = intervalExpression;
    }

    public void setKeywordOrOp(String keywordOrOp) {
        this.keywordOrOp = keywordOrOp;
    }

    public void setSConcatenation(Concatenation sConcatenation) {
        this.sConcatenation = sConcatenation;
    }

    public void setOverFlowOperation(String overFlowOperation) {
        this.overFlowOperation = overFlowOperation;
    }
}
