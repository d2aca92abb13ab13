/*
 * Pairs an insert-into clause with a values clause as one element of MultiTableInsert's list; both
 * start null and are set independently, so the values clause may be absent.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class MultiTableElement implements SqlNode{

    private InsertIntoClause insertIntoClause;

    private ValuesClause valuesClause;

    public InsertIntoClause getInsertIntoClause() {
        return insertIntoClause;
    }

    public ValuesClause getValuesClause() {
        return valuesClause;
    }

    public void setInsertIntoClause(InsertIntoClause insertIntoClause) {
        this.insertIntoClause = insertIntoClause;
    }

    public void setValuesClause(ValuesClause valuesClause) {
        this.valuesClause = valuesClause;
    }

}
