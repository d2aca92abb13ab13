/*
 * Parse node that pairs an execute name with a SqlNodeList of Expression arguments. Both stay null
 * until set, so readers must handle an absent argument list.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class ExecuteStmt extends SqlCommentNode {

    private String executeName;

    private SqlNodeList<Expression> exprList;

    public void setExecuteName(String executeName) {
        this.executeName = executeName;
    }

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public String getExecuteName() {
        return executeName;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }

}
