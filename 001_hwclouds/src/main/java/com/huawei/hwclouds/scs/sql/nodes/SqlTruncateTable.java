/*
 * Node for a truncate statement: the target tables, optional partition names, and flags for
 * restart-identity and cascade.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.ArrayList;
import java.util.List;

public class SqlTruncateTable extends SqlCommentNode {
    private List<SqlTableName> tables;
    private List<String> partitionNames;
    private boolean restartIdentity;
    private boolean cascade;

    /**
     * Starts with an empty, mutable table list, so callers can add tables without a null check.
     * partitionNames stays null until it is set, and both flags start false.
     */
    public SqlTruncateTable() {
        tables = new ArrayList<>();
        cascade = false;
    }

    /**
     * Replaces the default list with the caller's reference, which may be null.
     */
    public void setTables(List<SqlTableName> tables) {
        this.tables = tables;
    }

    public void setPartitionNames(List<String> partitionNames) {
        this.partitionNames = partitionNames;
    }

    public void setRestartIdentity(boolean restartIdentity) {
        this.restartIdentity = restartIdentity;
    }

    public void setCascade(boolean cascade) {
        this.cascade = cascade;
    }

    public List<SqlTableName> getTables() {
        return tables;
    }

    public List<String> getPartitionNames() {
        return partitionNames;
    }

    public boolean isRestartIdentity() {
        return restartIdentity;
    }

    public boolean isCascade() {
        return cascade;
    }
}
