/*
 * Holds the pieces of a variable reference as five independent strings, covering local, global and
 * system variable names, a uid and the at-sign text. Each field defaults to null, and nothing here
 * forces exactly one of them to be set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlVariableClause extends SqlCommentNode {

    private String localId;

    private String globalId;

    private String systemVariable;

    private String uid;

    /**
     * The at-sign prefix is kept as text, separate from the name fields.
     */
    private String atSign;

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public void setSystemVariable(String systemVariable) {
        this.systemVariable = systemVariable;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAtSign(String atSign) {
        this.atSign = atSign;
    }

    public String getLocalId() {
        return localId;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getSystemVariable() {
        return systemVariable;
    }

    public String getUid() {
        return uid;
    }

    public String getAtSign() {
        return atSign;
    }
}
