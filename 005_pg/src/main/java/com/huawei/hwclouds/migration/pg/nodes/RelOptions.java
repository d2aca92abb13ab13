/*
 * Wraps a single SqlNodeList of RelOptionElem entries, which is null until set; OptWith refers to
 * this type for its options.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class RelOptions implements SqlNode {
    private SqlNodeList<RelOptionElem> relOptionElemSqlNodeList;

    public void setRelOptionElemSqlNodeList(SqlNodeList<RelOptionElem> relOptionElemSqlNodeList) {
        this.relOptionElemSqlNodeList = relOptionElemSqlNodeList;
    }

    public SqlNodeList<RelOptionElem> getRelOptionElemSqlNodeList() {
        return relOptionElemSqlNodeList;
    }
}
