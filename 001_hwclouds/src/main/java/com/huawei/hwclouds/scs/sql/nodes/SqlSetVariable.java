/*
 * Node holding a list of variable statements plus an onlyUid flag. The list is null until set, and
 * the flag defaults to false.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlSetVariable extends SqlCommentNode {

    private boolean onlyUid;

    /**
     * The setter stores the caller's list reference as given, so later edits to that list show
     * through the getter.
     */
    private List<SqlVariableStatement> sqlVariableClauseList;

    public void setOnlyUid(boolean onlyUid) {
        this.onlyUid = onlyUid;
    }

    public void setSqlVariableClauseList(List<SqlVariableStatement> sqlVariableClauseList) {
        this.sqlVariableClauseList = sqlVariableClauseList;
    }

    public boolean isOnlyUid() {
        return onlyUid;
    }

    public List<SqlVariableStatement> getSqlVariableClauseList() {
        return sqlVariableClauseList;
    }
}
