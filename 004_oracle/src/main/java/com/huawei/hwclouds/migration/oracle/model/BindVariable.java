/*
 * Describes a bind variable as a SqlNode with four plain fields: two type strings,
 * fBindVariableType and sBindVariableType, an existIndicator flag, and a java.util.List of
 * GeneralElementPart. All four are set and read without checks.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

public class BindVariable implements SqlNode {
    private String fBindVariableType;

    private boolean existIndicator;

    private String sBindVariableType;

    /**
     * A plain List rather than a SqlNodeList. It is null until setGeneralElementParts supplies
     * one, and the caller keeps sharing that same list object.
     */
    private List<GeneralElementPart> generalElementParts;

    public String getFBindVariableType() {
        return fBindVariableType;
    }

    public boolean isExistIndicator() {
        return existIndicator;
    }

    public String getSBindVariableType() {
        return sBindVariableType;
    }

    public List<GeneralElementPart> getGeneralElementParts() {
        return generalElementParts;
    }

    public void setFBindVariableType(String fBindVariableType) {
        this.fBindVariableType = fBindVariableType;
    }

    public void setExistIndicator(boolean existIndicator) {
        this.existIndicator = existIndicator;
    }

    public void setSBindVariableType(String sBindVariableType) {
        this.sBindVariableType = sBindVariableType;
    }

    public void setGeneralElementParts(List<GeneralElementPart> generalElementParts) {
        this.generalElementParts = generalElementParts;
    }
}
