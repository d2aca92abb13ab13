/*
 * SqlNode for a table reference in a FROM list: two flags, a DmlTableExpressionClause and an alias
 * string. Nothing here checks that the clause or alias is present.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class GeneralTableRef implements SqlNode {

    /**
     * Because the field is named isOnly, the accessors are isOnly and setOnly; the setter
     * parameter shadows the field, which is why it assigns through this.
     */
    private boolean isOnly;

    private boolean isBrackets;

    private DmlTableExpressionClause tableExpressionClause;

    private String tableAlias;

    public boolean isOnly() {
        return isOnly;
    }

    public boolean isBrackets() {
        return isBrackets;
    }

    public DmlTableExpressionClause getTableExpressionClause() {
        return tableExpressionClause;
    }

    public String getTableAlias() {
        return tableAlias;
    }

    public void setOnly(boolean isOnly) {
        this.isOnly = isOnly;
    }

    public void setBrackets(boolean isBrackets) {
        this.isBrackets = isBrackets;
    }

    public void setTableExpressionClause(DmlTableExpressionClause tableExpressionClause) {
        this.tableExpressionClause = tableExpressionClause;
    }

    public void setTableAlias(String tableAlias) {
        this.tableAlias = tableAlias;
    }
}
