/*
 * Node for a trim call, holding three pieces of text: the position form, the source string and the
 * from string, each stored raw.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTrimFunctionCall extends SqlCommentNode {
    /**
     * Free text; no set of allowed keywords is enforced, so any string is accepted.
     */
    private String positionForm;
    private String sourceString;
    private String fromString;

    public void setPositionForm(String positionForm) {
        this.positionForm = positionForm;
    }

    public void setSourceString(String sourceString) {
        this.sourceString = sourceString;
    }

    public void setFromString(String fromString) {
        this.fromString = fromString;
    }

    public String getPositionForm() {
        return positionForm;
    }

    public String getSourceString() {
        return sourceString;
    }

    public String getFromString() {
        return fromString;
    }
}
