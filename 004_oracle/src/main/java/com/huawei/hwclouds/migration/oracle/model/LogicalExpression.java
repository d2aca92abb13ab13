/*
 * Models a logical expression in two shapes within one class. A leaf has an optional NOT, a
 * multiset expression and a list of follow-on logical operations. A binary node has two nested
 * LogicalExpression operands, fLogicalExpression and sLogicalExpression, joined by an operator
 * string. Because the operands share this type, trees of any depth can be built, and a node's
 * shape shows only in which fields are non-null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * LogicalExpression
 *
 */
public class LogicalExpression implements SqlNode {
    private boolean existNot;
    private MultisetExpression multisetExpression;
    /**
     * Starts null and is stored by reference; no add method exists, so callers build the whole
     * list before calling the setter.
     */
    private List<LogicalOperation> logicalOperationList;
    private LogicalExpression fLogicalExpression;
    private String operator;
    private LogicalExpression sLogicalExpression;

    public boolean isExistNot() {
        return existNot;
    }

    public MultisetExpression getMultisetExpression() {
        return multisetExpression;
    }

    public List<LogicalOperation> getLogicalOperationList() {
        return logicalOperationList;
    }

    public LogicalExpression getFLogicalExpression() {
        return fLogicalExpression;
    }

    public String getOperator() {
        return operator;
    }

    public LogicalExpression getSLogicalExpression() {
        return sLogicalExpression;
    }

    public void setExistNot(boolean existNot) {
        this.existNot = existNot;
    }

    public void setMultisetExpression(MultisetExpression multisetExpression) {
        this.multisetExpression = multisetExpression;
    }

    public void setLogicalOperationList(List<LogicalOperation> logicalOperationList) {
        this.logicalOperationList = logicalOperationList;
    }

    public void setFLogicalExpression(LogicalExpression fLogicalExpression) {
        this.fLogicalExpression = fLogicalExpression;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setSLogicalExpression(LogicalExpression sLogicalExpression) {
        this.sLogicalExpression = sLogicalExpression;
    }
}
