/*
 * Collects the column and expression elements of a merge update branch, plus a where clause and a
 * separate delete where clause.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class MergeUpdateClause implements SqlNode{

    /**
     * Created eagerly so addSqlMergeElements can be called on a fresh object; setMergeElementList
     * replaces this list, and passing null makes later add calls throw NullPointerException.
     */
    private SqlNodeList<MergeElement> mergeElementList = new SqlNodeList<MergeElement>();

    private WhereClause whereClause;

    private WhereClause deleteWhereClause;

    public void addSqlMergeElements(MergeElement mergeElement) {
        this.mergeElementList.addNode(mergeElement);
    }

    /**
     * Returns the live list, not a copy, so nodes added through the result also change this
     * clause.
     */
    public SqlNodeList<MergeElement> getMergeElementList() {
        return mergeElementList;
    }

    public WhereClause getWhereClause() {
        return whereClause;
    }

    public WhereClause getDeleteWhereClause() {
        return deleteWhereClause;
    }

    public void setMergeElementList(SqlNodeList<MergeElement> mergeElementList) {
        this.mergeElementList = mergeElementList;
    }

    public void setWhereClause(WhereClause whereClause) {
        this.whereClause = whereClause;
    }

    public void setDeleteWhereClause(WhereClause deleteWhereClause) {
        this.deleteWhereClause = deleteWhereClause;
    }

}
