/*
 * Table option node storing the insert method as free text; no set of allowed values is enforced
 * here.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionInsertMethod extends SqlTableOption {
    private String insertMethod;

    public void setInsertMethod(String insertMethod) {
        this.insertMethod = insertMethod;
    }

    public String getInsertMethod() {
        return insertMethod;
    }
}
