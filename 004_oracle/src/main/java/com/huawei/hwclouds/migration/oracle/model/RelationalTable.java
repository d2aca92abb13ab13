/*
 * Extends TableStruct with a list of RelationalProperty nodes, each holding a column, constraint
 * or logging entry. The list is null until set and is stored by reference.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class RelationalTable extends TableStruct {

    private SqlNodeList<RelationalProperty> relationalPropertySqlNodeList;

    public void setRelationalPropertySqlNodeList(SqlNodeList<RelationalProperty> relationalPropertySqlNodeList) {
        this.relationalPropertySqlNodeList = relationalPropertySqlNodeList;
    }

    public SqlNodeList<RelationalProperty> getRelationalPropertySqlNodeList() {
        return relationalPropertySqlNodeList;
    }
}
