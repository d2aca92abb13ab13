/*
 * Holds the function name as a plain string and the IF EXISTS flag, which is primitive and
 * therefore false until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlDropFunction extends SqlCommentNode {

    private boolean ifExists;

    private String functionName;

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public String getFunctionName() {
        return functionName;
    }
}
