/*
 * Holds a WITH clause: the list of common table expressions in order and a RECURSIVE flag. The
 * list stays null until set, and is stored by reference.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlWithClause extends SqlCommentNode {

    /**
     * Null until the setter runs; the getter returns the same list object that was passed in.
     */
    private List<SqlCommonTableExpressions> sqlCommonTableExpressionsList;

    private boolean isRecursive;

    public void setSqlCommonTableExpressionsList(List<SqlCommonTableExpressions> sqlCommonTableExpressionsList) {
        this.sqlCommonTableExpressionsList = sqlCommonTableExpressionsList;
    }

    /**
     * The setter's parameter is named recursive, while the field is isRecursive; the flag defaults
     * to false.
     */
    public void setRecursive(boolean recursive) {
        isRecursive = recursive;
    }

    public List<SqlCommonTableExpressions> getSqlCommonTableExpressionsList() {
        return sqlCommonTableExpressionsList;
    }

    public boolean isRecursive() {
        return isRecursive;
    }
}
