/*
 * Stores three independent strings named fColLabel, defArg and sColLabel. Each setter overwrites
 * exactly one of them, and any left unset reads back as null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class RelOptionElem implements SqlNode {
    private String fColLabel;
    private String defArg;
    private String sColLabel;

    public void setFColLabel(String fColLabel) {
        this.fColLabel = fColLabel;
    }

    public void setDefArg(String defArg) {
        this.defArg = defArg;
    }

    public void setSColLabel(String sColLabel) {
        this.sColLabel = sColLabel;
    }

    public String getFColLabel() {
        return fColLabel;
    }

    public String getDefArg() {
        return defArg;
    }

    public String getSColLabel() {
        return sColLabel;
    }
}
