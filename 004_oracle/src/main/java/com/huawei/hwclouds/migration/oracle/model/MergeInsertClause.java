/*
 * Holds the insert branch of a merge: a column list, a values clause and a where clause, each null
 * until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class MergeInsertClause implements SqlNode{

    /**
     * Unlike the element list in MergeUpdateClause, this list is not created eagerly and has no
     * add method, so callers must build and pass the whole list.
     */
    private SqlNodeList<Identifier> columnList;

    private ValuesClause valuesClause;

    private WhereClause whereClause;

    public SqlNodeList<Identifier> getColumnList() {
        return columnList;
    }

    public ValuesClause getValuesClause() {
        return valuesClause;
    }

    public WhereClause getWhereClause() {
        return whereClause;
    }

    public void setColumnList(SqlNodeList<Identifier> columnList) {
        this.columnList = columnList;
    }

    public void setValuesClause(ValuesClause valuesClause) {
        this.valuesClause = valuesClause;
    }

    public void setWhereClause(WhereClause whereClause) {
        this.whereClause = whereClause;
    }

}
