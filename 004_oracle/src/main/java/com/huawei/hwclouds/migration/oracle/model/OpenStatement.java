/*
 * SqlNode for opening a cursor: the CursorName, a list of argument Expressions and a flag
 * recording parentheses.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class OpenStatement implements SqlNode {

    private CursorName cursorName;

    /**
     * Null until set, which is different from an empty list, so callers must tell the two apart.
     */
    private SqlNodeList<Expression> expressionSqlNodeList;

    /**
     * Defaults to false, so a statement built without calling setParen reads as having no
     * parentheses.
     */
    private boolean paren;


    public CursorName getCursorName() {
        return cursorName;
    }

    public SqlNodeList<Expression> getExpressionSqlNodeList() {
        return expressionSqlNodeList;
    }

    public boolean isParen() {
        return paren;
    }

    public void setCursorName(CursorName cursorName) {
        this.cursorName = cursorName;
    }

    public void setExpressionSqlNodeList(SqlNodeList<Expression> expressionSqlNodeList) {
        this.expressionSqlNodeList = expressionSqlNodeList;
    }

    public void setParen(boolean paren) {
        this.paren = paren;
    }
}
