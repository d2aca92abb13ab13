/*
 * Models the target of an insert: a table reference plus an optional list of column identifiers.
 * Unlike the nodes that build their list in a constructor, columnList starts null here, so a
 * missing column list reads as null rather than as an empty list.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * InsertIntoClause
 *
 */
public class InsertIntoClause implements SqlNode {
    private GeneralTableRef generalTableRef;
    private SqlNodeList<Identifier> columnList;

    public GeneralTableRef getGeneralTableRef() {
        return generalTableRef;
    }

    public SqlNodeList<Identifier> getColumnList() {
        return columnList;
    }

    public void setGeneralTableRef(GeneralTableRef generalTableRef) {
        this.generalTableRef = generalTableRef;
    }

    public void setColumnList(SqlNodeList<Identifier> columnList) {
        this.columnList = columnList;
    }
}
