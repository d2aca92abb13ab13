/*
 * Holds one FuncApplication reference, which is null until set; the getter returns that same
 * object.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class CallStmt extends SqlCommentNode {
    private FuncApplication funcApplication;

    public FuncApplication getFuncApplication() {
        return funcApplication;
    }

    public void setFuncApplication(FuncApplication funcApplication) {
        this.funcApplication = funcApplication;
    }
}
