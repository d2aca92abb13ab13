/*
 * Represents an insert statement on top of the comment-carrying node base, with two alternative
 * bodies, single-table and multi-table, each in its own field, plus a free-text variable. The
 * setters impose no exclusivity, so a reader tells which body is present by checking each field
 * for null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * InsertStatement
 *
 */
public class InsertStatement extends SqlCommentNode {
    private SingleTableInsert singleTableInsert;
    private MultiTableInsert multiTableInsert;
    private String variable;

    public SingleTableInsert getSingleTableInsert() {
        return singleTableInsert;
    }

    public MultiTableInsert getMultiTableInsert() {
        return multiTableInsert;
    }

    public String getVariable() {
        return variable;
    }

    public void setSingleTableInsert(SingleTableInsert singleTableInsert) {
        this.singleTableInsert = singleTableInsert;
    }

    public void setMultiTableInsert(MultiTableInsert multiTableInsert) {
        this.multiTableInsert = multiTableInsert;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }
}
