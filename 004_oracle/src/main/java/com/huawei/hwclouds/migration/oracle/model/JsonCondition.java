/*
 * Holds a JSON condition: a column identifier, a list of expressions, a NOT flag, a formatJson
 * flag, and strict-or-lax and unique-keys choices kept as strings. The constructor builds the
 * expression list empty, and addJsonEqualExpression appends to it in call order.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * JsonCondition
 *
 */
public class JsonCondition implements SqlNode {
    private SqlNodeList<Expression> jsonEqualExpression;
    private Identifier columnName;
    /**
     * Both boolean flags default to false, so an unset flag reads the same as an explicit false.
     */
    private boolean hasNot;
    private boolean formatJson;
    /**
     * Free text with no checks; null means the setter was never called.
     */
    private String strictOrLax;
    private String uniqueKeys;

    public JsonCondition() {
        jsonEqualExpression = new SqlNodeList<>();
    }

    public void addJsonEqualExpression(Expression expression) {
        this.jsonEqualExpression.addNode(expression);
    }

    public SqlNodeList<Expression> getJsonEqualExpression() {
        return jsonEqualExpression;
    }

    public Identifier getColumnName() {
        return columnName;
    }

    public boolean isHasNot() {
        return hasNot;
    }

    public boolean isFormatJson() {
        return formatJson;
    }

    public String getStrictOrLax() {
        return strictOrLax;
    }

    public String getUniqueKeys() {
        return uniqueKeys;
    }

    /**
     * Replaces the constructor-made list; if null is passed, a later addJsonEqualExpression call
     * throws a NullPointerException.
     */
    public void setJsonEqualExpression(SqlNodeList<Expression> jsonEqualExpression) {
        this.jsonEqualExpression = jsonEqualExpression;
    }

    public void setColumnName(Identifier columnName) {
        this.columnName = columnName;
    }

    public void setHasNot(boolean hasNot) {
        this.hasNot = hasNot;
    }

    public void setFormatJson(boolean formatJson) {
        this.formatJson = formatJson;
    }

    public void setStrictOrLax(String strictOrLax) {
        this.strictOrLax = strictOrLax;
    }

    public void setUniqueKeys(String uniqueKeys) {
        this.uniqueKeys = uniqueKeys;
    }
}
