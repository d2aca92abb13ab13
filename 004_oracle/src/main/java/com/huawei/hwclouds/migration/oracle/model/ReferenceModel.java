/*
 * Holds a reference model inside a model clause as a syntax-tree node: its name, the subquery
 * given after ON, its column clauses, and two cell options as text. All five start null and are
 * stored by reference.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ReferenceModel implements SqlNode {
    private Identifier referenceModelName;
    private SubQuery onSubQuery;
    private ModelColumnClauses modelColumnClauses;
    /**
     * Both cell options keep raw text rather than a fixed set of values, so any string is
     * accepted.
     */
    private String cellNavType;
    private String cellUniqueType;

    public Identifier getReferenceModelName() {
        return referenceModelName;
    }

    public SubQuery getOnSubQuery() {
        return onSubQuery;
    }

    public ModelColumnClauses getModelColumnClauses() {
        return modelColumnClauses;
    }

    public String getCellNavType() {
        return cellNavType;
    }

    public String getCellUniqueType() {
        return cellUniqueType;
    }

    public void setReferenceModelName(Identifier referenceModelName) {
        this.referenceModelName = referenceModelName;
    }

    public void setOnSubQuery(SubQuery onSubQuery) {
        this.onSubQuery = onSubQuery;
    }

    public void setModelColumnClauses(ModelColumnClauses modelColumnClauses) {
        this.modelColumnClauses = modelColumnClauses;
    }

    public void setCellNavType(String cellNavType) {
        this.cellNavType = cellNavType;
    }

    public void setCellUniqueType(String cellUniqueType) {
        this.cellUniqueType = cellUniqueType;
    }
}
