/*
 * Holds a list of identifier nodes. Unlike its neighbours, it implements SqlTableConstraint rather
 * than extending SqlTableOption, so it has no table name.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionClusteredBy implements SqlTableConstraint {

    private SqlNodeList<SqlIdentifier> uidList;

    public void setUidList(SqlNodeList<SqlIdentifier> uidList) {
        this.uidList = uidList;
    }

    public SqlNodeList<SqlIdentifier> getUidList() {
        return uidList;
    }
}
