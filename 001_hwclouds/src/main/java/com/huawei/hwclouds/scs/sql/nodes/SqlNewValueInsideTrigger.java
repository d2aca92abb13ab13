package com.huawei.hwclouds.scs.sql.nodes;

/**
 * SQL NEW VALUE 表达式.
 */
public class SqlNewValueInsideTrigger extends SqlCommentNode {
    /**
     * 字段.
     */
    private String fullId;

    /**
     * 表达式的语法树.
     */
    private SqlExpression sqlExpression;

    /**
     * 方法set FullId 的功能描述.
     *
     * @param string 字段
     */
    public void setFullId(String string) {
        // The qualified column id is kept as raw text.
        this.fullId = string;
    }


    /**
     * 方法set SqlExpression 的功能描述.
     *
     * @param sqlExpression 表达式的语法树
     */
    public void setSqlExpression(SqlExpression sqlExpression) {
        // The expression is stored by reference alongside fullId; the two fields are set
        // independently.
        this.sqlExpression = sqlExpression;
    }

    /**
     * 方法get FullId 的功能描述.
     *
     * @return fullId
     */
    public String getFullId() {
        return fullId;
    }

    /**
     * 方法get SqlExpression 的功能描述.
     *
     * @return sqlExpression
     */
    public SqlExpression getSqlExpression() {
        return sqlExpression;
    }
}
