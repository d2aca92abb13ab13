/*
 * Holds a DROP VIEW over a list of view names with an IF EXISTS flag. dropType is a free string
 * here, while SqlDropTable uses its DROPTYPE enum.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlDropView extends SqlCommentNode {

    private String dropType;

    private boolean ifExists;

    private List<String> viewNames;

    public void setDropType(String dropType) {
        this.dropType = dropType;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setViewNames(List<String> viewNames) {
        this.viewNames = viewNames;
    }

    public String getDropType() {
        return dropType;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public List<String> getViewNames() {
        return viewNames;
    }
}
