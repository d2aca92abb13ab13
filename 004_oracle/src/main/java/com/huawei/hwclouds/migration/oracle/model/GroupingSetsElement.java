/*
 * Recursive SqlNode for a grouping-sets item: it holds either nested GroupingSetsElement children
 * in rollUpCube or an expression, plus a type string and a bracket flag. Nesting depth is not
 * limited, and nothing checks which fields are filled.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * 语法变量  grouping_sets_elements 的定义
 */
public class GroupingSetsElement implements SqlNode {
    /**
     * ROLLUP CUBE grouping_sets_elements
     */
    private SqlNodeList<GroupingSetsElement> rollUpCube = new SqlNodeList<>();

    /**
     * Plain text; no check ties it to whether rollUpCube has children.
     */
    private String rollUpCubeType;
    /**
     * expression
     */
    private Expression expression;
    /**
     * 是否包含括号
     */
    private boolean isBrackets;

    /**
     * Adds a child node to the current list; if setRollUpCube stored null, this throws
     * NullPointerException.
     */
    public void addRollUpCube(GroupingSetsElement setsElement) {
        rollUpCube.addNode(setsElement);
    }

    public SqlNodeList<GroupingSetsElement> getRollUpCube() {
        return rollUpCube;
    }

    public String getRollUpCubeType() {
        return rollUpCubeType;
    }

    public Expression getExpression() {
        return expression;
    }

    public boolean isBrackets() {
        return isBrackets;
    }

    public void setRollUpCube(SqlNodeList<GroupingSetsElement> rollUpCube) {
        this.rollUpCube = rollUpCube;
    }

    public void setRollUpCubeType(String rollUpCubeType) {
        this.rollUpCubeType = rollUpCubeType;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setBrackets(boolean brackets) {
        isBrackets = brackets;
    }
}
