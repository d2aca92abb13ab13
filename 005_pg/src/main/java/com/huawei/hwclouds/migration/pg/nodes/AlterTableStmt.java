/*
 * SqlCommentNode with four slots, ActionAlterTable, ActionAlterIndex, ActionAlterAll and
 * ActionAlterOtherElement, each null until set. The setters do not clear one another, so nothing
 * stops several slots from being set at once. A reader must test each getter for null to find
 * which form was stored.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterTableStmt extends SqlCommentNode {
    private ActionAlterTable actionAlterTable;
    private ActionAlterIndex actionAlterIndex;
    private ActionAlterAll actionAlterAll;
    private ActionAlterOtherElement actionAlterOtherElement;

    public void setActionAlterTable(ActionAlterTable actionAlterTable) {
        this.actionAlterTable = actionAlterTable;
    }

    public void setActionAlterIndex(ActionAlterIndex actionAlterIndex) {
        this.actionAlterIndex = actionAlterIndex;
    }

    public void setActionAlterAll(ActionAlterAll actionAlterAll) {
        this.actionAlterAll = actionAlterAll;
    }

    public void setActionAlterOtherElement(ActionAlterOtherElement actionAlterOtherElement) {
        this.actionAlterOtherElement = actionAlterOtherElement;
    }

    public ActionAlterTable getActionAlterTable() {
        return actionAlterTable;
    }

    public ActionAlterIndex getActionAlterIndex() {
        return actionAlterIndex;
    }

    public ActionAlterAll getActionAlterAll() {
        return actionAlterAll;
    }

    public ActionAlterOtherElement getActionAlterOtherElement() {
        return actionAlterOtherElement;
    }
}
