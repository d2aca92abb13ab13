/*
 * Holds a statement list and a flag about utility statements, set independently.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * A function body written as SQL statements (BEGIN ATOMIC ... END or RETURN ...).
 */
public class FunctionSqlBody implements SqlNode {
    private List<SqlCommentNode> procStmtList;
    /**
     * Defaults to false, and setting the list does not update it. Whoever builds the node must set
     * it to match the statements.
     */
    private boolean existUtilityStatements;

    public void setProcStmtList(List<SqlCommentNode> procStmtList) {
        this.procStmtList = procStmtList;
    }

    public void setExistUtilityStatements(boolean existUtilityStatements) {
        this.existUtilityStatements = existUtilityStatements;
    }

    public List<SqlCommentNode> getProcStmtList() {
        return procStmtList;
    }

    public boolean isExistUtilityStatements() {
        return existUtilityStatements;
    }
}
