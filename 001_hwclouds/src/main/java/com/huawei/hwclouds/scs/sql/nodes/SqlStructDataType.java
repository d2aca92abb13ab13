/*
 * Node for a struct data type. It holds a list of SqlStructType members, each a uid string paired
 * with a data type spec. The list is null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlStructDataType implements SqlNode {
    private SqlNodeList<SqlStructType> sqlStructTypeSqlNodeList;

    public void setSqlStructTypeSqlNodeList(SqlNodeList<SqlStructType> sqlStructTypeSqlNodeList) {
        this.sqlStructTypeSqlNodeList = sqlStructTypeSqlNodeList;
    }

    public SqlNodeList<SqlStructType> getSqlStructTypeSqlNodeList() {
        return sqlStructTypeSqlNodeList;
    }
}
