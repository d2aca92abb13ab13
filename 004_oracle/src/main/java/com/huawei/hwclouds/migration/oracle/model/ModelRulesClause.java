/*
 * Describes a model rules clause: a rules type and an order type as plain strings, an iteration
 * count expression, an until condition and the list of rule elements.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class ModelRulesClause implements SqlNode{

    private String rulesType;

    private String orderType;

    /**
     * An expression node rather than a number, so the count is not evaluated or range-checked here
     * and may be any expression or null.
     */
    private Expression iterateNumber;

    private Condition untilCondition;

    /**
     * Created eagerly so addSqlModelRulesElements works without a prior setter call; setting this
     * list to null makes that method throw NullPointerException.
     */
    private SqlNodeList<ModelRulesElement> sqlModelRulesElements = new SqlNodeList<ModelRulesElement>();

    public void addSqlModelRulesElements(ModelRulesElement modelRulesElement) {
        this.sqlModelRulesElements.addNode(modelRulesElement);
    }

    public String getRulesType() {
        return rulesType;
    }

    public String getOrderType() {
        return orderType;
    }

    public Expression getIterateNumber() {
        return iterateNumber;
    }

    public Condition getUntilCondition() {
        return untilCondition;
    }

    public SqlNodeList<ModelRulesElement> getSqlModelRulesElements() {
        return sqlModelRulesElements;
    }

    public void setRulesType(String rulesType) {
        this.rulesType = rulesType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setIterateNumber(Expression iterateNumber) {
        this.iterateNumber = iterateNumber;
    }

    public void setUntilCondition(Condition untilCondition) {
        this.untilCondition = untilCondition;
    }

    public void setSqlModelRulesElements(SqlNodeList<ModelRulesElement> sqlModelRulesElements) {
        this.sqlModelRulesElements = sqlModelRulesElements;
    }

}
