/*
 * Models a multi-table insert: a list of insert elements, a conditional insert clause and a select
 * statement. Elements are appended with addSqlMultiTableElements, while the conditional clause and
 * the select statement are single nullable fields.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class MultiTableInsert implements SqlNode{

    /**
     * Starts empty so appending works on a new object; the getter returns this same list, and a
     * null passed to setMultiTableElementList makes later appends throw NullPointerException.
     */
    private SqlNodeList<MultiTableElement> multiTableElementList = new SqlNodeList<MultiTableElement>();

    private ConditionalInsertClause conditionalInsertClause;

    private SelectStatement selectStatement;

    public void addSqlMultiTableElements(MultiTableElement multiTableElement) {
        this.multiTableElementList.addNode(multiTableElement);
    }

    public SqlNodeList<MultiTableElement> getMultiTableElementList() {
        return multiTableElementList;
    }

    public ConditionalInsertClause getConditionalInsertClause() {
        return conditionalInsertClause;
    }

    public SelectStatement getSelectStatement() {
        return selectStatement;
    }

    public void setMultiTableElementList(SqlNodeList<MultiTableElement> multiTableElementList) {
        this.multiTableElementList = multiTableElementList;
    }

    public void setConditionalInsertClause(ConditionalInsertClause conditionalInsertClause) {
        this.conditionalInsertClause = conditionalInsertClause;
    }

    public void setSelectStatement(SelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }

}
