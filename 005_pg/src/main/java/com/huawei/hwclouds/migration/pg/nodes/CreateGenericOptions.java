/*
 * Wraps the list of elements in a foreign table's OPTIONS (...) clause. The list is stored and
 * returned as given, and it is null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * The OPTIONS (...) list of a foreign table.
 */
public class CreateGenericOptions implements SqlNode {
    private SqlNodeList<GenericOptionElem> genericOptionList;

    public void setGenericOptionList(SqlNodeList<GenericOptionElem> genericOptionList) {
        this.genericOptionList = genericOptionList;
    }

    public SqlNodeList<GenericOptionElem> getGenericOptionList() {
        return genericOptionList;
    }
}
