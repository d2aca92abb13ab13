/*
 * Wraps the node list of index elements for INCLUDE. The setter keeps the given list object and
 * the getter returns it, or null if none was set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * INCLUDE (...) of CREATE INDEX.
 */
public class OptInclude implements SqlNode {
    private SqlNodeList<IndexElem> indexElemSqlNodeList;

    public void setIndexElemSqlNodeList(SqlNodeList<IndexElem> indexElemSqlNodeList) {
        this.indexElemSqlNodeList = indexElemSqlNodeList;
    }

    public SqlNodeList<IndexElem> getIndexElemSqlNodeList() {
        return indexElemSqlNodeList;
    }
}
