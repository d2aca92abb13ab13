/*
 * Stores an optional limit clause, an optional offset clause and a flag about their order. It
 * implements SqlNode directly, so skipSemicolon and existsSemicolon keep the interface defaults of
 * false and true.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SelectLimit implements SqlNode {
    private LimitClause limitClause;
    private OffsetClause offsetClause;
    /**
     * The class only stores this flag and never reads it; it is false when setLimitInFront is
     * never called.
     */
    private boolean limitInFront;

    public void setLimitClause(LimitClause limitClause) {
        this.limitClause = limitClause;
    }

    public void setOffsetClause(OffsetClause offsetClause) {
        this.offsetClause = offsetClause;
    }

    public void setLimitInFront(boolean limitInFront) {
        this.limitInFront = limitInFront;
    }

    public LimitClause getLimitClause() {
        return limitClause;
    }

    public OffsetClause getOffsetClause() {
        return offsetClause;
    }

    public boolean isLimitInFront() {
        return limitInFront;
    }
}
