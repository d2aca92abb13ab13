/*
 * Holds the list of indirection elements for one node. The setter stores the list reference as
 * given and the getter returns that same object, so the caller and this node share one list.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.Serializable;

/**
 * Field selections and subscripts after a name.
 */
public class Indirection implements SqlNode, Serializable {
    /**
     * Null until the setter runs; nothing here creates a default list.
     */
    private SqlNodeList<IndirectionEl> indirectionElSqlNodeList;

    public void setIndirectionElSqlNodeList(SqlNodeList<IndirectionEl> indirectionElSqlNodeList) {
        this.indirectionElSqlNodeList = indirectionElSqlNodeList;
    }

    public SqlNodeList<IndirectionEl> getIndirectionElSqlNodeList() {
        return indirectionElSqlNodeList;
    }
}
