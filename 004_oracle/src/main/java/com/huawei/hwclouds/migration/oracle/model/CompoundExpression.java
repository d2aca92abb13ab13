/*
 * Mutable SqlNode that groups three Concatenation slots, an InElements node, two boolean flags and
 * a likeType string; every member is a bare getter or setter, so the class neither checks which
 * combination of slots is filled nor derives one field from another.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class CompoundExpression implements SqlNode {
    /**
     * fConcatenation, secConcatenation and tConcatenation are independent slots of the same type;
     * nothing here ties one to another, so callers must keep track of which slot they read and
     * write.
     */
    private Concatenation fConcatenation;
    /**
     * existNot and existSubExpression start false, so an unset flag reads the same as an explicit
     * false.
     */
    private boolean existNot;
    private InElements inElements;
    private boolean existSubExpression;
    private String likeType;
    private Concatenation secConcatenation;
    private Concatenation tConcatenation;

    public Concatenation getFConcatenation() {
        return fConcatenation;
    }

    public boolean isExistNot() {
        return existNot;
    }

    public InElements getInElements() {
        return inElements;
    }

    public boolean isExistSubExpression() {
        return existSubExpression;
    }

    public String getLikeType() {
        return likeType;
    }

    public Concatenation getSecConcatenation() {
        return secConcatenation;
    }

    public Concatenation getTConcatenation() {
        return tConcatenation;
    }

    public void setFConcatenation(Concatenation fConcatenation) {
        this.fConcatenation = fConcatenation;
    }

    public void setExistNot(boolean existNot) {
        this.existNot = existNot;
    }

    public void setInElements(InElements inElements) {
        this.inElements = inElements;
    }

    public void setExistSubExpression(boolean existSubExpression) {
        this.existSubExpression = existSubExpression;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public void setSecConcatenation(Concatenation secConcatenation) {
        this.secConcatenation = secConcatenation;
    }

    public void setTConcatenation(Concatenation tConcatenation) {
        this.tConcatenation = tConcatenation;
    }
}
