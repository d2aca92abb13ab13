/*
 * One GROUP BY entry: an expression and its order keyword kept as raw text, both null until set.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlGroupByItem extends SqlCommentNode {
    private SqlExpression sqlExpression;
    private String order;

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
