package com.huawei.hwclouds.scs.sql.nodes;

/**
 * One PARTITION definition. The definition type decides which of the bound lists are meaningful.
 */
public class SqlPartitionDefinition implements SqlNode {
    /**
     * 分区名字.
     *
     * {@link SqlLiteral}
     */
    private SqlLiteral uid;

    /**
     * VALUES LESS THAN (partitionDefinerAtom) | VALUES LESS THAN (partitionDefinerAtom, partitionDefinerAtom, ...).
     */
    private SqlNodeList<SqlPartitionDefinerAtom> partitionDefinerAtom = new SqlNodeList<>();

    /**
     * MAX_ROWS | MIN_ROWS | TABLESPACE | STORAGE等标识.
     */
    private SqlNodeList<SqlPartitionOption> partitionOption = new SqlNodeList<>();

    /**
     * SUBPARTITION出现的标识.
     */
    private SqlNodeList<SqlSubPartitionDefinition> subpartitionDefinition = new SqlNodeList<>();

    /**
     * 范围定义的起始值.
     */
    private SqlNodeList<SqlPartitionDefinerAtom> partitionDefinerAtomStart = new SqlNodeList<>();

    /**
     * 范围定义的结束值.
     */
    private SqlNodeList<SqlPartitionDefinerAtom> partitionDefinerAtomEnd = new SqlNodeList<>();

    /**
     * 分区类型, 决定了结构的复杂性.
     */
    private DefinitionType definition;

    /**
     * 添加子分区.
     *
     * @param subDefinition 子分区
     */
    public void addSubDefinition(SqlSubPartitionDefinition subDefinition) {
        // This appends to the list that is current at the time of the call. After
        // setSubpartitionDefinition it appends to the list the caller passed in.
        this.subpartitionDefinition.addNode(subDefinition);
    }

    /**
     * 方法setUid 的功能描述.
     *
     * @param uid 分区名字
     */
    public void setUid(SqlLiteral uid) {
        this.uid = uid;
    }

    /**
     * 方法setPartitionDefinerAtom 的功能描述.
     *
     * @param partitionDefinerAtom partitionDefinerAtom
     */
    public void setPartitionDefinerAtom(SqlNodeList<SqlPartitionDefinerAtom> partitionDefinerAtom) {
        // Used for COMPARISION and LIST forms. The list lives from construction, but a setter can
        // make it null.
        this.partitionDefinerAtom = partitionDefinerAtom;
    }

    /**
     * 方法setPartitionOption 的功能描述.
     *
     * @param partitionOption partitionOption
     */
    public void setPartitionOption(SqlNodeList<SqlPartitionOption> partitionOption) {
        this.partitionOption = partitionOption;
    }

    /**
     * 方法setSubpartitionDefinition 的功能描述.
     *
     * @param subpartitionDefinition subpartitionDefinition
     */
    public void setSubpartitionDefinition(SqlNodeList<SqlSubPartitionDefinition> subpartitionDefinition) {
        this.subpartitionDefinition = subpartitionDefinition;
    }

    /**
     * 方法setPartitionDefinerAtomStart 的功能描述.
     *
     * @param partitionDefinerAtomStart partitionDefinerAtomStart
     */
    public void setPartitionDefinerAtomStart(SqlNodeList<SqlPartitionDefinerAtom> partitionDefinerAtomStart) {
        // The start and end lists go together for the FIXED_RANGE form; for other types they stay
        // empty.
        this.partitionDefinerAtomStart = partitionDefinerAtomStart;
    }

    /**
     * 方法set PartitionDefinerAtomEnd 的功能描述.
     *
     * @param partitionDefinerAtomEnd partitionDefinerAtomEnd
     */
    public void setPartitionDefinerAtomEnd(SqlNodeList<SqlPartitionDefinerAtom> partitionDefinerAtomEnd) {
        this.partitionDefinerAtomEnd = partitionDefinerAtomEnd;
    }

    /**
     * 方法set Definition 的功能描述.
     *
     * @param definition 分区类型
     */
    public void setDefinition(DefinitionType definition) {
        // Null until set, so readers must handle a missing type.
        this.definition = definition;
    }

    /**
     * 定义 getUid 的功能描述.
     *
     * @return uid
     */
    public SqlLiteral getUid() {
        return uid;
    }

    /**
     * 定义 getPartitionDefinerAtom 的功能描述.
     *
     * @return partitionDefinerAtom
     */
    public SqlNodeList<SqlPartitionDefinerAtom> getPartitionDefinerAtom() {
        return partitionDefinerAtom;
    }

    /**
     * 定义 getPartitionOption 的功能描述.
     *
     * @return partitionOption
     */
    public SqlNodeList<SqlPartitionOption> getPartitionOption() {
        return partitionOption;
    }

    /**
     * 定义 getSubpartitionDefinition 的功能描述.
     *
     * @return subpartitionDefinition
     */
    public SqlNodeList<SqlSubPartitionDefinition> getSubpartitionDefinition() {
        return subpartitionDefinition;
    }

    /**
     * 定义 getPartitionDefinerAtomStart 的功能描述.
     *
     * @return partitionDefinerAtomStart
     */
    public SqlNodeList<SqlPartitionDefinerAtom> getPartitionDefinerAtomStart() {
        return partitionDefinerAtomStart;
    }

    /**
     * 定义 getPartitionDefinerAtomEnd 的功能描述.
     *
     * @return partitionDefinerAtomEnd
     */
    public SqlNodeList<SqlPartitionDefinerAtom> getPartitionDefinerAtomEnd() {
        return partitionDefinerAtomEnd;
    }

    /**
     * 定义 getDefinition 的功能描述.
     *
     * @return definition
     */
    public DefinitionType getDefinition() {
        return definition;
    }

    /**
     * Partition bound forms. SIMPLE means no bound lists are used. The name COMPARISION is spelled
     * as it is, and callers use that spelling.
     */
    public enum DefinitionType {
        /**
         * VALUES LESS THAN (partitionDefinerAtom) | VALUES LESS THAN (partitionDefinerAtom, partitionDefinerAtom, ...).
         */
        COMPARISION,

        /**
         * VALUES IN (partitionDefinerAtom, partitionDefinerAtom , ...).
         */
        LIST_ATOM,

        /**
         * VALUES IN (partitionDefinerAtomVector, partitionDefinerAtomVector, ...).
         */
        LIST_VECTOR,

        /**
         * 什么都没有.
         */
        SIMPLE,

        /**
         * PARTITION定义的时候直接带上了VALUES IN和VALUES LESS THAN的范围定义.
         */
        FIXED_RANGE
    }
}
