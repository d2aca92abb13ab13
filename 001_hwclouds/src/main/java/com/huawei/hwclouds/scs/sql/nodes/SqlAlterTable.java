/*
 * Collects the pieces of one ALTER TABLE statement: target table, existence and partition-removal
 * flags, type strings, rename lists, a list of SqlAlterAction steps and three further node lists.
 * Actions are appended in order through addAction or replaced as a whole through setActions, and
 * every collection starts empty, so readers can iterate without null checks unless a setter passed
 * null. The class extends SqlAlterAction itself, so one ALTER TABLE node can be added as an action
 * inside another.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.ArrayList;
import java.util.List;

public class SqlAlterTable extends SqlAlterAction{
    private boolean exists;
    private boolean isRemovePartition;
    private String alterType;
    private String alterTypeContent;
    /**
     * Declares its own tableName; the setTableName and getTableName below override the inherited
     * ones, so SqlAlterAction's tableName field is not written through this class.
     */
    private SqlTableName tableName;
    /**
     * Each list starts empty and is replaced by reference through its setter, so a caller-supplied
     * list becomes the live backing store.
     */
    private List<SqlRenameIndex> sqlRenameIndexList = new ArrayList<>();
    private List<SqlRenameColumn> sqlRenameColumnList = new ArrayList<>();
    private List<SqlAlterAction> actions = new ArrayList<>();
    /**
     * Raw SqlNodeList, so the element type is not checked at compile time.
     */
    private SqlNodeList independentSqls = new SqlNodeList();
    private SqlNodeIndexList indexNodeSql = new SqlNodeIndexList();
    private SqlNodeIndexListExt indexExtNodeSql = new SqlNodeIndexListExt();

    /**
     * Appends to whichever list actions currently holds, so after setActions it writes into the
     * caller's list; if setActions was given null, this throws NullPointerException.
     */
    public void addAction(SqlAlterAction action) {
        actions.add(action);
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setRemovePartition(boolean removePartition) {
        isRemovePartition = removePartition;
    }

    public void setAlterType(String alterType) {
        this.alterType = alterType;
    }

    public void setAlterTypeContent(String alterTypeContent) {
        this.alterTypeContent = alterTypeContent;
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    public void setSqlRenameIndexList(List<SqlRenameIndex> sqlRenameIndexList) {
        this.sqlRenameIndexList = sqlRenameIndexList;
    }

    public void setSqlRenameColumnList(List<SqlRenameColumn> sqlRenameColumnList) {
        this.sqlRenameColumnList = sqlRenameColumnList;
    }

    public void setActions(List<SqlAlterAction> actions) {
        this.actions = actions;
    }

    public void setIndependentSqls(SqlNodeList independentSqls) {
        this.independentSqls = independentSqls;
    }

    public void setIndexNodeSql(SqlNodeIndexList indexNodeSql) {
        this.indexNodeSql = indexNodeSql;
    }

    public void setIndexExtNodeSql(SqlNodeIndexListExt indexExtNodeSql) {
        this.indexExtNodeSql = indexExtNodeSql;
    }

    public boolean isExists() {
        return exists;
    }

    public boolean isRemovePartition() {
        return isRemovePartition;
    }

    public String getAlterType() {
        return alterType;
    }

    public String getAlterTypeContent() {
        return alterTypeContent;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public List<SqlRenameIndex> getSqlRenameIndexList() {
        return sqlRenameIndexList;
    }

    public List<SqlRenameColumn> getSqlRenameColumnList() {
        return sqlRenameColumnList;
    }

    public List<SqlAlterAction> getActions() {
        return actions;
    }

    public SqlNodeList getIndependentSqls() {
        return independentSqls;
    }

    public SqlNodeIndexList getIndexNodeSql() {
        return indexNodeSql;
    }

    public SqlNodeIndexListExt getIndexExtNodeSql() {
        return indexExtNodeSql;
    }
}
