/*
 * Wraps the node list of select-list items. The getter returns the same list object that was set,
 * or null if none was.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The select list.
 */
public class TargetList implements SqlNode {
    private SqlNodeList<TargetLabel> targetLabelSqlNodeList;

    public void setTargetLabelSqlNodeList(SqlNodeList<TargetLabel> targetLabelSqlNodeList) {
        this.targetLabelSqlNodeList = targetLabelSqlNodeList;
    }

    public SqlNodeList<TargetLabel> getTargetLabelSqlNodeList() {
        return targetLabelSqlNodeList;
    }
}
