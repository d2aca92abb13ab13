/*
 * Holds the parts of a truncate-partition alter action: a list of partition identifiers and a
 * flag. Each is stored and returned as given, with no copy or check.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlAlterTableTruncatePartitionAction extends SqlAlterAction {

    private List<SqlIdentifier> partitionName;

    /**
     * Primitive, so it reads false until setAll is called; it is set apart from partitionName, and
     * nothing here stops both from being filled.
     */
    private boolean isAll;

    public void setPartitionName(List<SqlIdentifier> partitionName) {
        this.partitionName = partitionName;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public List<SqlIdentifier> getPartitionName() {
        return partitionName;
    }

    public boolean isAll() {
        return isAll;
    }
}
