/*
 * SqlNode holding the condition of a HAVING clause as either an Expression or a JsonCondition;
 * both fields may be set or null, since nothing here enforces one of them.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class HavingClause implements SqlNode {

    private Expression expression;

    private JsonCondition jsonCondition;

    public Expression getExpression() {
        return expression;
    }

    public JsonCondition getJsonCondition() {
        return jsonCondition;
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setJsonCondition(JsonCondition jsonCondition) {
        this.jsonCondition = jsonCondition;
    }
}
