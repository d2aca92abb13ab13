/*
 * Holds a DROP TABLE over a list of tables, with temporary and exists flags and a RESTRICT or
 * CASCADE drop behavior from the nested enum.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.List;

public class SqlDropTable extends SqlCommentNode {

    public enum DROPTYPE {
        RESTRICT,
        CASCADE
    }

    private boolean temporary;

    private boolean exists;

    private List<SqlTableName> tables;

    /**
     * Defaults to RESTRICT, so an instance that never calls setDroptype reads RESTRICT rather than
     * null. setDroptype(null) would still clear it.
     */
    private DROPTYPE droptype = DROPTYPE.RESTRICT;

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setTables(List<SqlTableName> tables) {
        this.tables = tables;
    }

    public void setDroptype(DROPTYPE droptype) {
        this.droptype = droptype;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public boolean isExists() {
        return exists;
    }

    public List<SqlTableName> getTables() {
        return tables;
    }

    public DROPTYPE getDroptype() {
        return droptype;
    }
}
