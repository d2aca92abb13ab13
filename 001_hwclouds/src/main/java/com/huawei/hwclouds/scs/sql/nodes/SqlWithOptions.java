/*
 * Holds the table options parsed from a WITH clause as a SQL node; the list is set through the
 * setter and read back as-is by the getter.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlWithOptions implements SqlNode {
    private SqlNodeList<SqlSynapseTableOption> sqlSynapseTableOptionSqlNodeList;

    public void setSqlSynapseTableOptionSqlNodeList(SqlNodeList<SqlSynapseTableOption> sqlSynapseTableOptionSqlNodeList) {
        this.sqlSynapseTableOptionSqlNodeList = sqlSynapseTableOptionSqlNodeList;
    }

    public SqlNodeList<SqlSynapseTableOption> getSqlSynapseTableOptionSqlNodeList() {
        return sqlSynapseTableOptionSqlNodeList;
    }
}
