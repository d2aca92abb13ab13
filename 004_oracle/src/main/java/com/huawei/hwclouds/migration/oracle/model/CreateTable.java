/*
 * Mutable holder, on SqlCommentNode, for a TableName, an isTemp flag and four further slots:
 * RelationalTable, ObjectTable, XmltypeTable and SelectOnlyStatement. Only plain accessors exist,
 * so the class neither picks nor enforces one of those slots.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class CreateTable extends SqlCommentNode {
    private TableName tableName;
    /**
     * isTemp stays false until setTemp(true) is called.
     */
    private boolean isTemp;

    /**
     * These four slots are independent fields; none is cleared when another is set, so a reader
     * must test each for null.
     */
    private RelationalTable relationalTable;
    private ObjectTable objectTable;
    private XmltypeTable xmltypeTable;
    private SelectOnlyStatement selectOnlyStatement;

    public TableName getTableName() {
        return tableName;
    }

    public boolean isTemp() {
        return isTemp;
    }

    public RelationalTable getRelationalTable() {
        return relationalTable;
    }

    public ObjectTable getObjectTable() {
        return objectTable;
    }

    public XmltypeTable getXmltypeTable() {
        return xmltypeTable;
    }

    public SelectOnlyStatement getSelectOnlyStatement() {
        return selectOnlyStatement;
    }

    public void setTableName(TableName tableName) {
        this.tableName = tableName;
    }

    public void setTemp(boolean temp) {
        isTemp = temp;
    }

    public void setRelationalTable(RelationalTable relationalTable) {
        this.relationalTable = relationalTable;
    }

    public void setObjectTable(ObjectTable objectTable) {
        this.objectTable = objectTable;
    }

    public void setXmltypeTable(XmltypeTable xmltypeTable) {
        this.xmltypeTable = xmltypeTable;
    }

    public void setSelectOnlyStatement(SelectOnlyStatement selectOnlyStatement) {
        this.selectOnlyStatement = selectOnlyStatement;
    }
}
