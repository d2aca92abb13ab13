/*
 * Describes a CREATE TABLE node: its flags, the table name, columns, constraints, inline indexes,
 * a node list of table options and several table options held in their own fields. The list fields
 * start as empty lists, so a freshly built node reports none rather than null. Options can be
 * added one at a time with addOption or replaced as a whole with setOptions, and the order of
 * those calls matters. Every setter stores the given reference as is, with no validation or
 * copying.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.ArrayList;
import java.util.List;

public class SqlCreateTable extends SqlCommentNode {
    private boolean temporary;
    /**
     * IF NOT EXISTS
     */
    private boolean ifExists;

    /**
     * isExternal, isDimension and isRemovePartition are written by setExternal, setDimension and
     * setRemovePartition, whose names drop the is prefix. Each is false until set.
     */
    private boolean isExternal;

    private boolean isDimension;

    private boolean isRemovePartition;

    private String rtEngine;

    private SqlTableName tableName;

    /**
     * Starts as an empty list, but setColumns can replace it with any list, including null, so a
     * reader cannot rely on it being non-null once a setter has run.
     */
    private List<SqlColumnDefinition> columns = new ArrayList<>();

    private List<SqlTableConstraint> constraints = new ArrayList<>();

    /**
     * Inline indexes are held as SqlCreateIndex nodes, so each one can build its default name
     * through getConstructedIndexName.
     */
    private List<SqlCreateIndex> indexs = new ArrayList<>();

    /**
     * Starts as an empty node list so that addOption works on a fresh node without a prior
     * setOptions call.
     */
    private SqlNodeList<SqlTableOption> options = new SqlNodeList<>();

    /**
     * The clustered-by, row format, storage policy and with-options values are kept in typed
     * fields outside the options list and stay null until set.
     */
    private SqlTableOptionClusteredBy sqlTableOptionClusteredBy;

    private SqlTableOptionRowFormat sqlTableOptionRowFormat;

    private SqlTableOptionStoragePolicy sqlTableOptionStoragePolicy;

    private SqlWithOptions sqlWithOptions;

    private boolean haveAdbAutoId;

    private SqlPartitionDefinitions partitionDefinitions;

    /**
     * Option text strings kept apart from the options node list. Nothing here keeps the two in
     * step.
     */
    private List<String> tableOptionTextList = new ArrayList<>();

    /**
     * Appends to whatever list options holds at the time. After setOptions it adds to the list
     * that was passed in, and after setOptions(null) it throws NullPointerException. A later
     * setOptions call discards options added here before it.
     */
    public void addOption(SqlTableOption action) {
        this.options.addNode(action);
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    public void setIfExists(boolean ifExists) {
        this.ifExists = ifExists;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }

    public void setDimension(boolean dimension) {
        isDimension = dimension;
    }

    public void setRemovePartition(boolean removePartition) {
        isRemovePartition = removePartition;
    }

    public void setRtEngine(String rtEngine) {
        this.rtEngine = rtEngine;
    }

    public void setTableName(SqlTableName tableName) {
        this.tableName = tableName;
    }

    /**
     * Stores the caller's list itself, so later edits made through either reference are seen by
     * both. The same holds for the other list setters.
     */
    public void setColumns(List<SqlColumnDefinition> columns) {
        this.columns = columns;
    }

    public void setConstraints(List<SqlTableConstraint> constraints) {
        this.constraints = constraints;
    }

    public void setIndexs(List<SqlCreateIndex> indexs) {
        this.indexs = indexs;
    }

    public void setOptions(SqlNodeList<SqlTableOption> options) {
        this.options = options;
    }

    public void setSqlTableOptionClusteredBy(SqlTableOptionClusteredBy sqlTableOptionClusteredBy) {
        this.sqlTableOptionClusteredBy = sqlTableOptionClusteredBy;
    }

    public void setSqlTableOptionRowFormat(SqlTableOptionRowFormat sqlTableOptionRowFormat) {
        this.sqlTableOptionRowFormat = sqlTableOptionRowFormat;
    }

    public void setSqlTableOptionStoragePolicy(SqlTableOptionStoragePolicy sqlTableOptionStoragePolicy) {
        this.sqlTableOptionStoragePolicy = sqlTableOptionStoragePolicy;
    }

    public void setSqlWithOptions(SqlWithOptions sqlWithOptions) {
        this.sqlWithOptions = sqlWithOptions;
    }

    public void setHaveAdbAutoId(boolean haveAdbAutoId) {
        this.haveAdbAutoId = haveAdbAutoId;
    }

    public void setPartitionDefinitions(SqlPartitionDefinitions partitionDefinitions) {
        this.partitionDefinitions = partitionDefinitions;
    }

    public void setTableOptionTextList(List<String> tableOptionTextList) {
        this.tableOptionTextList = tableOptionTextList;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public boolean isIfExists() {
        return ifExists;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public boolean isDimension() {
        return isDimension;
    }

    public boolean isRemovePartition() {
        return isRemovePartition;
    }

    public String getRtEngine() {
        return rtEngine;
    }

    public SqlTableName getTableName() {
        return tableName;
    }

    public List<SqlColumnDefinition> getColumns() {
        return columns;
    }

    public List<SqlTableConstraint> getConstraints() {
        return constraints;
    }

    public List<SqlCreateIndex> getIndexs() {
        return indexs;
    }

    public SqlNodeList<SqlTableOption> getOptions() {
        return options;
    }

    public SqlTableOptionClusteredBy getSqlTableOptionClusteredBy() {
        return sqlTableOptionClusteredBy;
    }

    public SqlTableOptionRowFormat getSqlTableOptionRowFormat() {
        return sqlTableOptionRowFormat;
    }

    public SqlTableOptionStoragePolicy getSqlTableOptionStoragePolicy() {
        return sqlTableOptionStoragePolicy;
    }

    public SqlWithOptions getSqlWithOptions() {
        return sqlWithOptions;
    }

    public boolean isHaveAdbAutoId() {
        return haveAdbAutoId;
    }

    public SqlPartitionDefinitions getPartitionDefinitions() {
        return partitionDefinitions;
    }

    public List<String> getTableOptionTextList() {
        return tableOptionTextList;
    }
}
