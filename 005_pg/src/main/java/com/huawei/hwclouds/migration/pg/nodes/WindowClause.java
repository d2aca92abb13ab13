/*
 * Holds the named window definitions of a WINDOW clause as one node list; the list stays null
 * until the setter runs.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The WINDOW clause of a select.
 */
public class WindowClause implements SqlNode {
    private SqlNodeList<WindowDefinition> windowDefinitionList;

    public void setWindowDefinitionList(SqlNodeList<WindowDefinition> windowDefinitionList) {
        this.windowDefinitionList = windowDefinitionList;
    }

    public SqlNodeList<WindowDefinition> getWindowDefinitionList() {
        return windowDefinitionList;
    }
}
