package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Node for one ORDER BY item: an expression, an optional direction and an optional null placement.
 */
public class SqlOrderByExpression extends SqlCommentNode {
    /**
     * 排序所参考的表达式(非聚合表达式).
     * col1[ ASC | DESC]
     * 也可以是 col1 COLLATE utfxxx_xxx
     */
    private SqlExpression sqlExpression;

    /**
     * 顺序ASC或者倒序DESC.
     */
    private String order;

    /**
     * 空值处理NULl FIRST|NULL LAST.
     */
    private String nullOrder;

    /**
     * 方法set SqlExpression 的功能描述.
     *
     * @param sqlExpression 排序依据表达式
     */
    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    /**
     * 方法set Order 的功能描述.
     *
     * @param order 顺序
     */
    public void setOrder(String order) {
        // Null means no direction was written.
        this.order = order;
    }

    /**
     * 方法set NullOrder 的功能描述.
     *
     * @param nullOrder 空值位置
     */
    public void setNullOrder(String nullOrder) {
        // Null means no NULLS FIRST or LAST was written; it is independent of order.
        this.nullOrder = nullOrder;
    }

    /**
     * 方法get SqlExpression 的功能描述.
     *
     * @return SqlExpression
     */
    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }

    /**
     * 方法get Order 的功能描述.
     *
     * @return order 排序
     */
    public String getOrder() {
        return order;
    }

    /**
     * 方法get NullOrder 的功能描述.
     *
     * @return nullOrder
     */
    public String getNullOrder() {
        return nullOrder;
    }
}
