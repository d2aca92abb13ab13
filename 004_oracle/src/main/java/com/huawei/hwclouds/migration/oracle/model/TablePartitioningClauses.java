package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import java.util.List;

/**
 * TablePartitioningClauses
 */
public class TablePartitioningClauses implements SqlNode {

    /**
     * Both flags start false, and nothing in this class keeps them consistent with the clause
     * fields below, so a reader has to check each flag and its field on its own.
     */
    private boolean isOther;
    private boolean isInterval;

    /**
     * Set only when partitioning is by interval. It stays null otherwise, as do all reference
     * fields until a setter runs.
     */
    private PartitionIntervalExpression intervalExpression;
    /**
     * The list is stored and returned as the same reference with no copy, so changes made by a
     * caller show through this node.
     */
    private List<String> storeInTableSpaces;
    /**
     * Null means no partition function was recorded. Callers must not assume one of the enum
     * values is always present.
     */
    private PartitionFunction partitionFunction;

    /**
     * Partition key columns. They pair with partitionFunction, and the pair is not checked here.
     */
    private SqlNodeList<Identifier> columnName;

    /**
     * Kept as raw text, not as a parsed node, so any change to it is a plain string edit.
     */
    private String expression;
    /**
     * Independent of subPartitionFunction being set. Both can disagree unless the builder keeps
     * them in step.
     */
    private boolean subPartitions;
    private PartitionFunction subPartitionFunction;
    private SqlNodeList<Identifier> subColumnName;
    /**
     * The hash-specific fields below can be set next to this list. This class does not make them
     * exclusive.
     */
    private SqlNodeList<PartitionDefinition> partitionDefinition;
    private SqlNodeList<PartitioningStorage> individualHashPartitions;
    /**
     * Holds the by-quantity hash form, as opposed to individualHashPartitions, which lists each
     * partition's storage.
     */
    private HashPartitionsByQuantity hashPartitionsByQuantity;

    /**
     * `isOther` 字段的 getter 方法。
     *
     * @return 如果 `isOther` 为 true，则返回 true；否则返回 false。
     */
    public boolean isOther() {
        return isOther;
    }

    /**
     * `isInterval` 字段的 getter 方法。
     *
     * @return 如果 `isInterval` 为 true，则返回 true；否则返回 false。
     */
    public boolean isInterval() {
        return isInterval;
    }

    /**
     * `intervalExpression` 字段的 getter 方法。
     *
     * @return 返回 `intervalExpression` 的值。
     */
    public PartitionIntervalExpression getIntervalExpression() {
        return intervalExpression;
    }

    /**
     * `storeInTableSpaces` 字段的 getter 方法。
     *
     * @return 返回 `storeInTableSpaces` 的值。
     */
    public List<String> getStoreInTableSpaces() {
        return storeInTableSpaces;
    }

    /**
     * `partitionFunction` 字段的 getter 方法。
     *
     * @return 返回 `partitionFunction` 的值。
     */
    public PartitionFunction getPartitionFunction() {
        return partitionFunction;
    }

    /**
     * `columnName` 字段的 getter 方法。
     *
     * @return 返回 `columnName` 的值。
     */
    public SqlNodeList<Identifier> getColumnName() {
        return columnName;
    }

    /**
     * `expression` 字段的 getter 方法。
     *
     * @return 返回 `expression` 的值。
     */
    public String getExpression() {
        return expression;
    }

    /**
     * `subPartitions` 字段的 getter 方法。
     *
     * @return 如果 `subPartitions` 为 true，则返回 true；否则返回 false。
     */
    public boolean isSubPartitions() {
        return subPartitions;
    }

    /**
     * `subPartitionFunction` 字段的 getter 方法。
     *
     * @return 返回 `subPartitionFunction` 的值。
     */
    public PartitionFunction getSubPartitionFunction() {
        return subPartitionFunction;
    }

    /**
     * `subColumnName` 字段的 getter 方法。
     *
     * @return 返回 `subColumnName` 的值。
     */
    public SqlNodeList<Identifier> getSubColumnName() {
        return subColumnName;
    }

    /**
     * `partitionDefinition` 字段的 getter 方法。
     *
     * @return 返回 `partitionDefinition` 的值。
     */
    public SqlNodeList<PartitionDefinition> getPartitionDefinition() {
        return partitionDefinition;
    }

    /**
     * `individualHashPartitions` 字段的 getter 方法。
     *
     * @return 返回 `individualHashPartitions` 的值。
     */
    public SqlNodeList<PartitioningStorage> getIndividualHashPartitions() {
        return individualHashPartitions;
    }

    /**
     * `hashPartitionsByQuantity` 字段的 getter 方法。
     *
     * @return 返回 `hashPartitionsByQuantity` 的值。
     */
    public HashPartitionsByQuantity getHashPartitionsByQuantity() {
        return hashPartitionsByQuantity;
    }

    /**
     * `isOther` 字段的 setter 方法，用于设置 `isOther` 字段的值。
     *
     * @param other 要设置的值，可以是 true 或 false。
     */
    public void setOther(boolean other) {
        isOther = other;
    }

    /**
     * `isInterval` 字段的 setter 方法，用于设置 `isInterval` 字段的值。
     *
     * @param interval 要设置的值，可以是 true 或 false。
     */
    public void setInterval(boolean interval) {
        isInterval = interval;
    }

    /**
     * `intervalExpression` 字段的 setter 方法，用于设置 `intervalExpression` 字段的值。
     *
     * @param intervalExpression 要设置的值，应该是一个 PartitionIntervalExpression 类型的对象。
     */
    public void setIntervalExpression(PartitionIntervalExpression intervalExpression) {
        this.intervalExpression = intervalExpression;
    }

    /**
     * `storeInTableSpaces` 字段的 setter 方法，用于设置 `storeInTableSpaces` 字段的值。
     *
     * @param storeInTableSpaces 要设置的值，应该是一个 List<String> 类型的对象。
     */
    public void setStoreInTableSpaces(List<String> storeInTableSpaces) {
        this.storeInTableSpaces = storeInTableSpaces;
    }

    /**
     * `partitionFunction` 字段的 setter 方法，用于设置 `partitionFunction` 字段的值。
     *
     * @param partitionFunction 要设置的值，应该是一个 PartitionFunction 类型的对象。
     */
    public void setPartitionFunction(PartitionFunction partitionFunction) {
        this.partitionFunction = partitionFunction;
    }

    /**
     * `columnName` 字段的 setter 方法，用于设置 `columnName` 字段的值。
     *
     * @param columnName 要设置的值，应该是一个 SqlNodeList<Identifier> 类型的对象。
     */
    public void setColumnName(SqlNodeList<Identifier> columnName) {
        this.columnName = columnName;
    }

    /**
     * `expression` 字段的 setter 方法，用于设置 `expression` 字段的值。
     *
     * @param expression 要设置的值，应该是一个字符串。
     */
    public void setExpression(String expression) {
        this.expression = expression;
    }

    /**
     * `subPartitions` 字段的 setter 方法，用于设置 `subPartitions` 字段的值。
     *
     * @param subPartitions 要设置的值，应该是一个布尔类型的值。
     */
    public void setSubPartitions(boolean subPartitions) {
        this.subPartitions = subPartitions;
    }

    /**
     * `subPartitionFunction` 字段的 setter 方法，用于设置 `subPartitionFunction` 字段的值。
     *
     * @param subPartitionFunction 要设置的值，应该是一个 PartitionFunction 类型的对象。
     */
    public void setSubPartitionFunction(PartitionFunction subPartitionFunction) {
        this.subPartitionFunction = subPartitionFunction;
    }

    /**
     * `subColumnName` 字段的 setter 方法，用于设置 `subColumnName` 字段的值。
     *
     * @param subColumnName 要设置的值，应该是一个 SqlNodeList<Identifier> 类型的对象。
     */
    public void setSubColumnName(SqlNodeList<Identifier> subColumnName) {
        this.subColumnName = subColumnName;
    }

    /**
     * `partitionDefinition` 字段的 setter 方法，用于设置 `partitionDefinition` 字段的值。
     *
     * @param partitionDefinition 要设置的值，应该是一个 SqlNodeList<PartitionDefinition> 类型的对象。
     */
    public void setPartitionDefinition(SqlNodeList<PartitionDefinition> partitionDefinition) {
        this.partitionDefinition = partitionDefinition;
    }

    /**
     * `individualHashPartitions` 字段的 setter 方法，用于设置 `individualHashPartitions` 字段的值。
     *
     * @param individualHashPartitions 要设置的值，应该是一个 SqlNodeList<PartitioningStorage> 类型的对象。
     */
    public void setIndividualHashPartitions(SqlNodeList<PartitioningStorage> individualHashPartitions) {
        this.individualHashPartitions = individualHashPartitions;
    }

    /**
     * `hashPartitionsByQuantity` 字段的 setter 方法，用于设置 `hashPartitionsByQuantity` 字段的值。
     *
     * @param hashPartitionsByQuantity 要设置的值，应该是一个 HashPartitionsByQuantity 类型的对象。
     */
    public void setHashPartitionsByQuantity(HashPartitionsByQuantity hashPartitionsByQuantity) {
        this.hashPartitionsByQuantity = hashPartitionsByQuantity;
    }


    /**
     * PartitionFunction 枚举代表分区函数的类型。
     * 通常情况下，分区函数用于定义如何将数据分成多个分区。
     * 每个 PartitionFunction 枚举项都表示一种特定的分区概念。
     */
    public enum PartitionFunction {
        /**
         * The declaration order sets ordinal() and the values() order. Anything persisted or
         * compared by ordinal breaks if entries are reordered.
         */
        HASH, // 基于哈希函数进行分区。
        LINEAR_HASH, // 线性哈希分区。
        KEY, // 基于键进行分区。
        LINEAR_KEY, // 线性键分区。
        RANGE, // 基于范围进行分区。
        LIST // 基于列表进行分区。
    }

}
