/*
 * Syntax-tree node for a SET CONSTRAINTS statement: named constraints or an ALL flag, plus a
 * constraint-type identifier.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class SetConstraints implements SqlNode {
    private SqlNodeList<Identifier> constraints;

    /**
     * Defaults to false; the class does not clear constraints when ALL is set, so both may be
     * present.
     */
    private boolean isAll;

    private Identifier consType;

    public SqlNodeList<Identifier> getConstraints() {
        return constraints;
    }

    public boolean isAll() {
        return isAll;
    }

    public Identifier getConsType() {
        return consType;
    }

    public void setConstraints(SqlNodeList<Identifier> constraints) {
        this.constraints = constraints;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setConsType(Identifier consType) {
        this.consType = consType;
    }
}
