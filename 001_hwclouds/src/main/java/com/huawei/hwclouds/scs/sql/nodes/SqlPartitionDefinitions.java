package com.huawei.hwclouds.scs.sql.nodes;

/**
 * 分区定义.
 */
public class SqlPartitionDefinitions implements SqlNode {
    /**
     * 是否拥有partitionFunctionDefinition.
     * 如果拥有，且count拥有值，则执行partitionFunctionDefinition COUNT
     */
    private String partitions;

    /**
     * 严格分区标识定义.
     */
    private SqlPartitionFunctionDefinition partitionFunctionDefinition;

    /**
     * 分区数目.
     */
    private String count;

    /**
     * 子分区语句的分区标识.
     */
    private SqlSubPartitionFunctionDefinition subPartitionFunctionDefinition;

    /**
     * MYSQL的子分区数目标识.
     */
    private String subCount;

    /**
     * ADB的子分区数目标识.
     */
    private String subCountAdb;

    /**
     * {@link SqlPartitionDefinition}.
     * 分区范围声明.
     */
    private SqlNodeList<SqlPartitionDefinition> partitionDefinition = new SqlNodeList<>();

    /**
     * 原始数据.
     */
    private String originPartitionSql;

    /**
     * 方法addDefinition 的功能描述.
     *
     * @param partDefinition 分区
     * */
    public void addDefinition(SqlPartitionDefinition partDefinition) {
        // This appends to the list that is current at the time of the call. setPartitionDefinition
        // replaces that list, and null makes this call throw.
        this.partitionDefinition.addNode(partDefinition);
    }

    /**
     * 方法setPartitions 的功能描述.
     *
     * @param partitions 精简写法
     * */
    public void setPartitions(String partitions) {
        // The partitions text marks that a function definition is present; the count is applied
        // only alongside it.
        this.partitions = partitions;
    }

    /**
     * 方法setPartitionFunctionDefinition 的功能描述.
     *
     * @param partitionFunctionDefinition 分区定义
     * */
    public void setPartitionFunctionDefinition(SqlPartitionFunctionDefinition partitionFunctionDefinition) {
        this.partitionFunctionDefinition = partitionFunctionDefinition;
    }

    /**
     * 方法set Count 的功能描述.
     *
     * @param count 分区数目
     * */
    public void setCount(String count) {
        // Counts are kept as raw strings, not parsed; for example a count of "4" is stored as
        // text.
        this.count = count;
    }

    /**
     * 方法setSubPartitionFunctionDefinition 的功能描述.
     *
     * @param subPartitionFunctionDefinition 子分区定义
     * */
    public void setSubPartitionFunctionDefinition(SqlSubPartitionFunctionDefinition subPartitionFunctionDefinition) {
        this.subPartitionFunctionDefinition = subPartitionFunctionDefinition;
    }

    /**
     * 方法setSubCount 的功能描述.
     *
     * @param subCount 子分区数目
     * */
    public void setSubCount(String subCount) {
        // subCount and subCountAdb are separate fields for different dialects, and both may be
        // set.
        this.subCount = subCount;
    }

    /**
     * 方法set SubCountAdb 的功能描述.
     *
     * @param subCountAdb
     */
    public void setSubCountAdb(String subCountAdb){
        this.subCountAdb = subCountAdb;
    }

    /**
     * 方法setPartitionDefinition 的功能描述.
     *
     * @param partitionDefinition 分区范围声明
     */
    public void setPartitionDefinition(SqlNodeList<SqlPartitionDefinition> partitionDefinition) {
        this.partitionDefinition = partitionDefinition;
    }

    /**
     * 方法setOriginPartitionSql 的功能描述.
     *
     * @param originPartitionSql
     */
    public void setOriginPartitionSql(String originPartitionSql){
        // This keeps the original partition SQL text beside the parsed form.
        this.originPartitionSql = originPartitionSql;
    }

    /**
     * 定义 getPartitions 的功能描述.
     *
     * @return partitions
     */
    public String getPartitions() {
        return partitions;
    }

    /**
     * 定义 getPartitionFunctionDefinition 的功能描述.
     *
     * @return partitionFunctionDefinition
     */
    public SqlPartitionFunctionDefinition getPartitionFunctionDefinition() {
        return partitionFunctionDefinition;
    }

    /**
     * 定义 getCount 的功能描述.
     *
     * @return count
     */
    public String getCount() {
        return count;
    }

    /**
     * 定义 getSubPartitionFunctionDefinition 的功能描述.
     *
     * @return subPartitionFunctionDefinition
     */
    public SqlSubPartitionFunctionDefinition getSubPartitionFunctionDefinition() {
        return subPartitionFunctionDefinition;
    }

    /**
     * 定义 getSubCount 的功能描述.
     *
     * @return subCount
     */
    public String getSubCount() {
        return subCount;
    }

    public String  getSubCountAdb(){
        return subCountAdb;
    }

    /**
     * 定义 getPartitionDefinition 的功能描述.
     *
     * @return partitionDefinition
     */
    public SqlNodeList<SqlPartitionDefinition> getPartitionDefinition() {
        return partitionDefinition;
    }
    /**
     * 定义 getOriginPartitionSql 的功能描述.
     *
     * @return originPartitionSql
     */
    public String getOriginPartitionSql(){
        return originPartitionSql;
    }
}
