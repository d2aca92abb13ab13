package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for an UPDATE that spans several tables. It holds two keyword flags, the table sources, the
 * SET elements and the WHERE condition.
 */
public class SqlMultipleUpdateStatement extends SqlCommentNode {
    /**
     * 是否拥有priority.
     */
    private boolean ifHavePriority;

    /**
     * 是否拥有ignore.
     */
    private boolean ifHaveIgnore;

    /**
     * 更新涉及的表来源.
     */
    private SqlTableSources sqlTableSources;

    /**
     * update子句.
     */
    private SqlNodeList<SqlUpdatedElementInMul> updatedElements;

    /**
     * 条件.
     */
    private Condition condition;

    /**
     * 方法set IfHavePriority 的功能描述.
     *
     * @param ifHavePriority
     */
    public void setIfHavePriority(boolean ifHavePriority) {
        // This flag only records that the priority keyword was present, not which one.
        this.ifHavePriority = ifHavePriority;
    }

    /**
     * 方法set IfHaveIgnore 的功能描述.
     *
     * @param ifHaveIgnore
     */
    public void setIfHaveIgnore(boolean ifHaveIgnore) {
        this.ifHaveIgnore = ifHaveIgnore;
    }

    /**
     * 方法set SqlTableSources 的功能描述.
     *
     * @param sqlTableSources
     */
    public void setSqlTableSources(SqlTableSources sqlTableSources) {
        // These are the joined tables the update reads from and writes to. The value is stored by
        // reference.
        this.sqlTableSources = sqlTableSources;
    }

    /**
     * 方法set UpdatedElements 的功能描述.
     *
     * @param updatedElements
     */
    public void setUpdatedElements(SqlNodeList<SqlUpdatedElementInMul> updatedElements) {
        // Each element is one assignment in the SET clause, kept in source order.
        this.updatedElements = updatedElements;
    }

    /**
     * 方法set Condition 的功能描述.
     *
     * @param condition
     */
    public void setCondition(Condition condition) {
        // A null condition stands for a missing WHERE clause.
        this.condition = condition;
    }

    /**
     * 方法get IfHavePriority 的功能描述.
     *
     * @return ifHavePriority
     */
    public boolean isIfHavePriority() {
        return ifHavePriority;
    }

    /**
     * 方法get IfHaveIgnore 的功能描述.
     *
     * @return ifHaveIgnore
     */
    public boolean isIfHaveIgnore() {
        return ifHaveIgnore;
    }

    /**
     * 方法get SqlTableSources 的功能描述.
     *
     * @return sqlTableSources
     */
    public SqlTableSources getSqlTableSources() {
        return sqlTableSources;
    }

    /**
     * 方法get UpdatedElements 的功能描述.
     *
     * @return updatedElements
     */
    public SqlNodeList<SqlUpdatedElementInMul> getUpdatedElements() {
        return updatedElements;
    }

    /**
     * 方法get Condition 的功能描述.
     *
     * @return condition
     */
    public Condition getCondition() {
        return condition;
    }
}
