/*
 * Syntax-tree node for a literal value: a type name, a raw value, and flags for NULL and for
 * expression use. The two setNonNotNon factories build a literal and set its NULL flag in one
 * call.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class SqlLiteral implements SqlNode {

    private SqlTypeName type;

    private Object value;

    private boolean isNull;

    /**
     * Defaults to false; neither factory sets it, so only setExpression can turn it on.
     */
    private boolean isExpression;

    public SqlLiteral(SqlTypeName type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Builds a literal with no type or value; it suits a bare NULL or NOT NULL marker where only
     * the flag matters.
     */
    public static SqlLiteral setNonNotNon(boolean isNull) {
        SqlLiteral sqlLiteral = new SqlLiteral(null, null);
        sqlLiteral.setNull(isNull);
        return sqlLiteral;
    }

    /**
     * Same as the one-argument form, but also fills the type and value.
     */
    public static SqlLiteral setNonNotNon(boolean isNull, SqlTypeName type, Object value) {
        SqlLiteral sqlLiteral = new SqlLiteral(type, value);
        sqlLiteral.setNull(isNull);
        return sqlLiteral;
    }

    public SqlTypeName getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public boolean isNull() {
        return isNull;
    }

    public boolean isExpression() {
        return isExpression;
    }

    public void setType(SqlTypeName type) {
        this.type = type;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public void setExpression(boolean expression) {
        isExpression = expression;
    }
}
