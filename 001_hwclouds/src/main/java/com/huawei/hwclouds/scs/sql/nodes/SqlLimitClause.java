/*
 * Keeps a LIMIT clause as raw strings rather than literal nodes (a decimal literal, a limit atom
 * and an offset atom) plus a boolean offset flag.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlLimitClause extends SqlCommentNode {
    private String decimalLiteral;
    /**
     * Written by setOffSet and read by isOffSet. It is false unless set, and it does not depend on
     * whether offsetAtom holds text.
     */
    private boolean isOffSet;
    private String limitAtom;
    private String offsetAtom;//LIMIT的offsetatom

    public SqlLimitClause() {
    }

    public void setDecimalLiteral(String decimalLiteral) {
        this.decimalLiteral = decimalLiteral;
    }

    public void setOffSet(boolean isOffSet) {
        this.isOffSet = isOffSet;
    }

    public void setLimitAtom(String limitAtom) {
        this.limitAtom = limitAtom;
    }

    public void setOffsetAtom(String offsetAtom) {
        this.offsetAtom = offsetAtom;
    }

    public String getDecimalLiteral() {
        return decimalLiteral;
    }

    public boolean isOffSet() {
        return isOffSet;
    }

    public String getLimitAtom() {
        return limitAtom;
    }

    public String getOffsetAtom() {
        return offsetAtom;
    }
}
