/*
 * SqlNode for a column change: an action string, a column id, a TypeName, a collation string and
 * an alterTableOtherAction string, all null until set.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class AlterTableColumnAction implements SqlNode {
    /**
     * action is free text with no checked set of values, so any string a caller passes is kept.
     */
    private String action;

    private String colId;
    private TypeName typeName;
    private String collate;
    private String alterTableOtherAction;

    public void setAction(String action) {
        this.action = action;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setTypeName(TypeName typeName) {
        this.typeName = typeName;
    }

    public void setCollate(String collate) {
        this.collate = collate;
    }

    public void setAlterTableOtherAction(String alterTableOtherAction) {
        this.alterTableOtherAction = alterTableOtherAction;
    }

    public String getAction() {
        return action;
    }

    public String getColId() {
        return colId;
    }

    public TypeName getTypeName() {
        return typeName;
    }

    public String getCollate() {
        return collate;
    }

    public String getAlterTableOtherAction() {
        return alterTableOtherAction;
    }
}
