/*
 * Holds the common table expressions of a WITH clause and whether RECURSIVE was present. The flag
 * is a primitive, so it reads false until it is set, and the list stays null until it is set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * WITH [RECURSIVE] and its common table expressions.
 */
public class WithClause implements SqlNode {
    private SqlNodeList<CommonTableExpr> cteList;
    private boolean existsRecursive;

    public void setCteList(SqlNodeList<CommonTableExpr> cteList) {
        this.cteList = cteList;
    }

    public void setExistsRecursive(boolean existsRecursive) {
        this.existsRecursive = existsRecursive;
    }

    public SqlNodeList<CommonTableExpr> getCteList() {
        return cteList;
    }

    public boolean isExistsRecursive() {
        return existsRecursive;
    }
}
