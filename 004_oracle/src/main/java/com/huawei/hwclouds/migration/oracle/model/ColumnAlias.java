/*
 * Holds an alias name and an existAs flag as a SqlNode. The flag is stored separately, so a name
 * can be present with or without it.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ColumnAlias implements SqlNode {
    private boolean existAs;

    private String aliasName;

    public void setExistAs(boolean existAs) {
        this.existAs = existAs;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public boolean isExistAs() {
        return existAs;
    }

    public String getAliasName() {
        return aliasName;
    }
}
