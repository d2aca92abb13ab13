package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for a DELETE statement that names several tables. It is a plain holder of flags, the target
 * list, the USING sources and the WHERE condition.
 */
public class SqlMultipleDeleteStatement extends SqlCommentNode {

    /**
     * 为何插入是否拥有优先级.
     */
    private boolean ifHavePriority;

    /**
     * 是否为quick.
     */
    private boolean ifHaveQuick;

    /**
     * 是否Ignore.
     */
    private boolean ifHaveIgnore;

    /**
     * id的node列.
     */
    private SqlNodeList<TableNameWithStar> tableNameWithStarList;

    /**
     * 是否using.
     */
    private boolean ifHaveUsing;

    /**
     * using的node列.
     */
    private SqlTableSources tableSources;

    /**
     * where的conditon.
     */
    private Condition condition;

    /**
     * 为何插入是否拥有优先级.
     *
     * @param ifHavePriority 为何插入是否拥有优先级
     */
    public void setIfHavePriority(boolean ifHavePriority) {
        // This flag only records that the priority keyword was present; which keyword it was is
        // not stored.
        this.ifHavePriority = ifHavePriority;
    }

    /**
     * 是否为quick.
     *
     * @param ifHaveQuick 是否为quick
     */
    public void setIfHaveQuick(boolean ifHaveQuick) {
        this.ifHaveQuick = ifHaveQuick;
    }

    /**
     * 是否Ignore.
     *
     * @param ifHaveIgnore 是否Ignore.
     */
    public void setIfHaveIgnore(boolean ifHaveIgnore) {
        // The IGNORE flag is independent of the priority and QUICK flags; any mix of the three may
        // be set.
        this.ifHaveIgnore = ifHaveIgnore;
    }

    /**
     * 设置id列.
     *
     * @param tableNameWithStarList id列
     */
    public void setTableNameWithStarList(SqlNodeList<TableNameWithStar> tableNameWithStarList) {
        // These are the tables rows are deleted from. The list is stored by reference, and a later
        // change to it shows up in this node.
        this.tableNameWithStarList = tableNameWithStarList;
    }

    /**
     * 是否拥有usin列.
     *
     * @param ifHaveUsing 是否拥有usin列.
     */
    public void setIfHaveUsing(boolean ifHaveUsing) {
        // This flag is kept apart from tableSources, so a caller can read the USING form without
        // checking tableSources for null.
        this.ifHaveUsing = ifHaveUsing;
    }

    /**
     * using语句的tableSources.
     *
     * @param tableSources using语句的tableSources.
     */
    public void setTableSources(SqlTableSources tableSources) {
        this.tableSources = tableSources;
    }

    /**
     * where语句的条件.
     *
     * @param condition where语句的条件.
     */
    public void setCondition(Condition condition) {
        // A null condition stands for a missing WHERE clause; nothing here stops that.
        this.condition = condition;
    }

    /**
     * 为何插入是否拥有优先级.
     *
     * @return ifHavePriority
     */
    public boolean isIfHavePriority() {
        return ifHavePriority;
    }

    /**
     * 是否为quick.
     *
     * @return ifHaveQuick
     */
    public boolean isIfHaveQuick() {
        return ifHaveQuick;
    }

    /**
     * 是否Ignore.
     *
     * @return ifHaveIgnore
     */
    public boolean isIfHaveIgnore() {
        return ifHaveIgnore;
    }

    /**
     * 获取id列.
     *
     * @return id列
     */
    public SqlNodeList<TableNameWithStar> getTableNameWithStarList() {
        return tableNameWithStarList;
    }

    /**
     * 是否拥有usin列.
     *
     * @return 是否拥有usin列.
     */
    public boolean isIfHaveUsing() {
        return ifHaveUsing;
    }

    /**
     * using语句的tableSources.
     *
     * @return using语句的tableSources.
     */
    public SqlTableSources getTableSources() {
        return tableSources;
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
