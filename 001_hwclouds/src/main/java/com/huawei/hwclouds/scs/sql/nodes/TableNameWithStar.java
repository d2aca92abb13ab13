/*
 * Holds a table name and a flag telling whether a star came with it, on top of the inherited
 * comment node.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class TableNameWithStar extends SqlCommentNode {
    private String tableName;
    private boolean ifHaveStar;

    public void setTableName(String tableName) { this.tableName = tableName; }

    public void setIfHaveStar(boolean ifHaveStar) { this.ifHaveStar = ifHaveStar; }

    public String getTableName() { return tableName; }

    public boolean isIfHaveStar() { return ifHaveStar; }
}
