/*
 * Holds one literal value with its SqlTypeName, plus flags for null, expression and special type.
 * The two static setNonNotNon factories build a literal and set its null flag in one step. The
 * one-argument form leaves type and value null, so a null literal must be recognised through
 * isNull, not getValue.
 */
package com.huawei.hwclouds.scs.sql.nodes;

/**
 *  SqlLiteral表示的是String种类型和Number种类型（包括Boolean）的字面量
 */

public class SqlLiteral implements SqlNode {
    private SqlTypeName type;
    private Object value;//值:String,Integer,Double...
    private boolean isNull;
    private boolean isExpression;
    private boolean specialType;

    public SqlLiteral(SqlTypeName type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Example: setNonNotNon(true) yields type null, value null and isNull true, while
     * setNonNotNon(false) gives the same but with isNull false.
     */
    public static SqlLiteral setNonNotNon(boolean isNull) {
        SqlLiteral sqlLiteral = new SqlLiteral(null, null);
        sqlLiteral.setNull(isNull);
        return sqlLiteral;
    }

    public static SqlLiteral setNonNotNon(boolean isNull, SqlTypeName type, Object value) {
        SqlLiteral sqlLiteral = new SqlLiteral(type, value);
        sqlLiteral.setNull(isNull);
        return sqlLiteral;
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

    public void setSpecialType(boolean specialType) {
        this.specialType = specialType;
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

    public boolean isSpecialType() {
        return specialType;
    }
}
