/*
 * Describes a REFERENCES target: the referenced table, its index columns, a match type string and
 * the delete and update actions from RefControlType. Unlike the other fields, indexColumns starts
 * as an empty ArrayList. A fresh instance therefore returns an empty list instead of null until
 * setIndexColumns replaces it.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.ArrayList;
import java.util.List;

public class SqlReference implements SqlNode {
    private SqlTableName tableName;
    private List<SqlIndexColumnName> indexColumns = new ArrayList<>();
    private String matchType;
    private RefControlType deleteControlType;
    private RefControlType updateControlType;

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    /**
     * The given list replaces the default outright, so passing null makes the getter return null.
     */
    public void setIndexColumns(List<SqlIndexColumnName> indexColumns) {
        this.indexColumns = indexColumns;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setDeleteControlType(RefControlType deleteControlType) {
        this.deleteControlType = deleteControlType;
    }

    public void setUpdateControlType(RefControlType updateControlType) {
        this.updateControlType = updateControlType;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public List<SqlIndexColumnName> getIndexColumns() {
        return indexColumns;
    }

    public String getMatchType() {
        return matchType;
    }

    public RefControlType getDeleteControlType() {
        return deleteControlType;
    }

    public RefControlType getUpdateControlType() {
        return updateControlType;
    }

    public enum RefControlType {
        /**
         * NOACTION and NO_ACTION, and SETNULL and SET_NULL_LITERAL, are separate constants; a
         * comparison against one does not match the other.
         */
        RESTRICT, CASCADE, SET_NULL_LITERAL, NOACTION, SETNULL, NO_ACTION
    }
}
