/*
 * Pairs a privilege string with an optional column-name list; the list stays null when no setter
 * call supplies one, and the stored list is the caller's own instance.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class PrivilegeClause extends SqlCommentNode {
    private String privilege;
    private List<String> columnList;

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public void setColumnList(List<String> columnList) {
        this.columnList = columnList;
    }

    public String getPrivilege() {
        return privilege;
    }

    public List<String> getColumnList() {
        return columnList;
    }
}
