package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import java.util.List;

/**
 * UPDATE 语句中的 SET 子句。
 */
public class UpdateSetClause implements SqlNode {

    /**
     * Stored and returned by reference without copying.
     */
    private List<ColumnBasedUpdateSetClause> updateSetClauses;
    /**
     * Kept as raw text. It sits alongside valueExpression and is not checked against it.
     */
    private String valueKey;
    private Expression valueExpression;

    /**
     * Getter for updateSetClauses.
     *
     * @return the updateSetClauses
     */
    public List<ColumnBasedUpdateSetClause> getUpdateSetClauses() {
        return updateSetClauses;
    }

    /**
     * Getter for valueKey.
     *
     * @return the valueKey
     */
    public String getValueKey() {
        return valueKey;
    }

    /**
     * Getter for valueExpression.
     *
     * @return the valueExpression
     */
    public Expression getValueExpression() {
        return valueExpression;
    }

    /**
     * Setter for updateSetClauses.
     *
     * @param updateSetClauses the updateSetClauses to set
     */
    public void setUpdateSetClauses(List<ColumnBasedUpdateSetClause> updateSetClauses) {
        this.updateSetClauses = updateSetClauses;
    }

    /**
     * Setter for valueKey.
     *
     * @param valueKey the valueKey to set
     */
    public void setValueKey(String valueKey) {
        this.valueKey = valueKey;
    }

    /**
     * Setter for valueExpression.
     *
     * @param valueExpression the valueExpression to set
     */
    public void setValueExpression(Expression valueExpression) {
        this.valueExpression = valueExpression;
    }
}
