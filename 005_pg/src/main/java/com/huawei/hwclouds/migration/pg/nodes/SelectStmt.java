/*
 * Holds a select in one of two shapes, SelectNoParens or SelectWithParens. The two setters are
 * independent, so nothing here stops both from being set or both from staying null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SelectStmt extends SqlCommentNode {
    private SelectNoParens selectNoParens;
    private SelectWithParens selectWithParens;

    public void setSelectNoParens(SelectNoParens selectNoParens) {
        this.selectNoParens = selectNoParens;
    }

    public void setSelectWithParens(SelectWithParens selectWithParens) {
        this.selectWithParens = selectWithParens;
    }

    public SelectNoParens getSelectNoParens() {
        return selectNoParens;
    }

    public SelectWithParens getSelectWithParens() {
        return selectWithParens;
    }
}
