/*
 * Holds four statement slots, one each for select, insert, update and delete. Nothing stops more
 * than one from being set, and all start null, so a reader has to test each getter for null to
 * learn which are filled.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class PrepareAbleStmt implements SqlNode {
    private SelectStmt selectStmt;

    private InsertStmt insertStmt;

    private UpdateStmt updateStmt;

    private DeleteStmt deleteStmt;

    public void setSelectStmt(SelectStmt selectStmt) {
        this.selectStmt = selectStmt;
    }

    public void setInsertStmt(InsertStmt insertStmt) {
        this.insertStmt = insertStmt;
    }

    public void setUpdateStmt(UpdateStmt updateStmt) {
        this.updateStmt = updateStmt;
    }

    public void setDeleteStmt(DeleteStmt deleteStmt) {
        this.deleteStmt = deleteStmt;
    }

    public SelectStmt getSelectStmt() {
        return selectStmt;
    }

    public InsertStmt getInsertStmt() {
        return insertStmt;
    }

    public UpdateStmt getUpdateStmt() {
        return updateStmt;
    }

    public DeleteStmt getDeleteStmt() {
        return deleteStmt;
    }
}
