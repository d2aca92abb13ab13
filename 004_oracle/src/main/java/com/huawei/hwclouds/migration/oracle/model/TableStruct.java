package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * TableStruct
 */
public class TableStruct implements SqlNode {
    /**
     * Raw text, not parsed. Null when absent.
     */
    private String commitInfo;
    private PhysicalProperties physicalProperties;
    /**
     * Shared by reference, so edits through the getter change this struct's partitioning.
     */
    private TablePartitioningClauses tablePartitioningClauses;


    /**
     * May be null rather than empty when no column properties were parsed.
     */
    private SqlNodeList<ColumnProperties> columnPropertiesSqlNodeList;
    private ParallelClause parallelClause;

    /**
     * `commitInfo` 字段的 setter 方法，用于设置 `commitInfo` 字段的值。
     *
     * @param commitInfo 要设置的值，应该是一个字符串。
     */
    public void setCommitInfo(String commitInfo) {
        this.commitInfo = commitInfo;
    }

    /**
     * `physicalProperties` 字段的 setter 方法，用于设置 `physicalProperties` 字段的值。
     *
     * @param physicalProperties 要设置的值，应该是一个 PhysicalProperties 类型的对象。
     */
    public void setPhysicalProperties(PhysicalProperties physicalProperties) {
        this.physicalProperties = physicalProperties;
    }

    /**
     * `tablePartitioningClauses` 字段的 setter 方法，用于设置 `tablePartitioningClauses` 字段的值。
     *
     * @param tablePartitioningClauses 要设置的值，应该是一个 TablePartitioningClauses 类型的对象。
     */
    public void setTablePartitioningClauses(TablePartitioningClauses tablePartitioningClauses) {
        this.tablePartitioningClauses = tablePartitioningClauses;
    }

    /**
     * 设置列属性节点列表。
     *
     * @param columnPropertiesSqlNodeList 要设置的列属性节点列表，应该是一个 SqlNodeList<ColumnProperties> 类型的对象。
     */
    public void setColumnPropertiesSqlNodeList(SqlNodeList<ColumnProperties> columnPropertiesSqlNodeList) {
        this.columnPropertiesSqlNodeList = columnPropertiesSqlNodeList;
    }

    /**
     * 设置并发子句。
     *
     * @param parallelClause 要设置的并发子句，应该是一个 ParallelClause 类型的对象。
     */
    public void setParallelClause(ParallelClause parallelClause) {
        this.parallelClause = parallelClause;
    }

    /**
     * 获取提交信息。
     *
     * @return 公共的提交信息，应该是一个字符串。
     */
    public String getCommitInfo() {
        return commitInfo;
    }

    /**
     * 获取物理特性。
     *
     * @return 公共的物理特性，应该是一个 PhysicalProperties 类型的对象。
     */
    public PhysicalProperties getPhysicalProperties() {
        return physicalProperties;
    }

    /**
     * 获取表分区子句。
     *
     * @return 公共的表分区子句，应该是一个 TablePartitioningClauses 类型的对象。
     */
    public TablePartitioningClauses getTablePartitioningClauses() {
        return tablePartitioningClauses;
    }

    /**
     * 获取列属性节点列表。
     *
     * @return 公共的列属性节点列表，应该是一个 SqlNodeList<ColumnProperties> 类型的对象。
     */
    public SqlNodeList<ColumnProperties> getColumnPropertiesSqlNodeList() {
        return columnPropertiesSqlNodeList;
    }

    /**
     * 获取并发子句。
     *
     * @return 公共的并发子句，应该是一个 ParallelClause 类型的对象。
     */
    public ParallelClause getParallelClause() {
        return parallelClause;
    }
}
