/*
 * Combines a relational expression, a multiset type string, an of flag and a concatenation in one
 * node, with the object fields null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class MultisetExpression implements SqlNode{

    private RelationalExpression relationalExpression;

    private String multisetType;

    /**
     * A primitive boolean, so it defaults to false and cannot be unset; an unset flag looks the
     * same as an explicit false, unlike the object fields that start null.
     */
    private boolean existOf;

    private Concatenation concatenation;

    public RelationalExpression getRelationalExpression() {
        return relationalExpression;
    }

    public String getMultisetType() {
        return multisetType;
    }

    public boolean isExistOf() {
        return existOf;
    }

    public Concatenation getConcatenation() {
        return concatenation;
    }

    public void setRelationalExpression(RelationalExpression relationalExpression) {
        this.relationalExpression = relationalExpression;
    }

    public void setMultisetType(String multisetType) {
        this.multisetType = multisetType;
    }

    public void setExistOf(boolean existOf) {
        this.existOf = existOf;
    }

    public void setConcatenation(Concatenation concatenation) {
        this.concatenation = concatenation;
    }

}
