/*
 * Syntax-tree node for a single-table INSERT. It holds the INTO clause, an optional returning
 * clause, and either a VALUES clause or a SELECT statement as the row source. The class enforces
 * no choice between the two sources.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SingleTableInsert implements SqlNode {

    private InsertIntoClause insertIntoClause;

    /**
     * Holds the row source when values are given literally; selectStatement holds it when rows
     * come from a query.
     */
    private ValuesClause valuesClause;

    /**
     * Null unless the insert returns values.
     */
    private StaticReturningClause staticReturningClause;

    private SelectStatement selectStatement;

    public InsertIntoClause getInsertIntoClause() {
        return insertIntoClause;
    }

    public ValuesClause getValuesClause() {
        return valuesClause;
    }

    public StaticReturningClause getStaticReturningClause() {
        return staticReturningClause;
    }

    public SelectStatement getSelectStatement() {
        return selectStatement;
    }

    public void setInsertIntoClause(InsertIntoClause insertIntoClause) {
        this.insertIntoClause = insertIntoClause;
    }

    public void setValuesClause(ValuesClause valuesClause) {
        this.valuesClause = valuesClause;
    }

    public void setStaticReturningClause(StaticReturningClause staticReturningClause) {
        this.staticReturningClause = staticReturningClause;
    }

    public void setSelectStatement(SelectStatement selectStatement) {
        this.selectStatement = selectStatement;
    }
}
