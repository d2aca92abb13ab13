/*
 * Plain holder, not a SqlNode, with three independent slots for a CreateTable, a CreateView and a
 * Grant; nothing here requires exactly one of them to be set, so readers test each for null.
 */
package com.huawei.hwclouds.migration.oracle.model;

public class CreateSchemaDetail {
    private CreateTable createTable;
    private CreateView createView;
    private Grant grant;

    public CreateTable getCreateTable() {
        return createTable;
    }

    public CreateView getCreateView() {
        return createView;
    }

    public Grant getGrant() {
        return grant;
    }

    public void setCreateTable(CreateTable createTable) {
        this.createTable = createTable;
    }

    public void setCreateView(CreateView createView) {
        this.createView = createView;
    }

    public void setGrant(Grant grant) {
        this.grant = grant;
    }
}
