/*
 * SqlNode for one GROUP BY item. Its parts are a type identifier, an expression and an ordered
 * list of grouping-set elements that can be appended one by one. The fields are independent;
 * nothing stops more than one of them being set.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 *
 * 语法变量 group_by_element 的定义
 */
public class GroupByElement implements SqlNode {

    /**
     *  ROLLUP CUBE
     */
    private Identifier type;

    /**
     * expression
     */
    private Expression expression;

    /**
     * grouping_sets_elements
     */
    private SqlNodeList<GroupingSetsElement> groupingSetsElements = new SqlNodeList<>();

    /**
     * Appends to the list created at construction, or to whatever list setGroupingSetsElements
     * last stored.
     */
    public void addGroupingSetsElements(GroupingSetsElement groupingSetsElement) {
        this.groupingSetsElements.addNode(groupingSetsElement);
    }

    public Identifier getType() {
        return type;
    }

    public Expression getExpression() {
        return expression;
    }

    public SqlNodeList<GroupingSetsElement> getGroupingSetsElements() {
        return groupingSetsElements;
    }

    public void setType(Identifier type) {
        this.type = type;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setGroupingSetsElements(SqlNodeList<GroupingSetsElement> groupingSetsElements) {
        this.groupingSetsElements = groupingSetsElements;
    }
}
