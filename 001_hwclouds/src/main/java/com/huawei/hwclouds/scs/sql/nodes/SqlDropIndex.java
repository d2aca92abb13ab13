/*
 * Holds a DROP INDEX as a map from each table to the index names dropped on it, plus the exists,
 * currently and cascade flags, all of which read false until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.LinkedHashMap;
import java.util.List;

public class SqlDropIndex extends SqlCommentNode {

    private boolean exists;

    private boolean currently;

    /**
     * Starts as an empty LinkedHashMap, so getTableIndexs returns non-null unless a setter passes
     * null. Tables come back in the order they were put in.
     */
    private LinkedHashMap<SqlTableName, List<SqlIdentifier>> tableIndexs = new LinkedHashMap<>();

    private boolean cascade = false;

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setCurrently(boolean currently) {
        this.currently = currently;
    }

    public void setTableIndexs(LinkedHashMap<SqlTableName, List<SqlIdentifier>> tableIndexs) {
        this.tableIndexs = tableIndexs;
    }

    public void setCascade(boolean cascade) {
        this.cascade = cascade;
    }

    public boolean isExists() {
        return exists;
    }

    public boolean isCurrently() {
        return currently;
    }

    public LinkedHashMap<SqlTableName, List<SqlIdentifier>> getTableIndexs() {
        return tableIndexs;
    }

    public boolean isCascade() {
        return cascade;
    }
}
