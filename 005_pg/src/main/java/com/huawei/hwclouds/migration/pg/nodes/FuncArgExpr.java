/*
 * Holds one call argument: an expression, an optional filter expression, an operator string and a
 * parameter name. It implements Serializable so that deepClone can copy the whole argument tree by
 * writing it to a byte array and reading it back. The copy's nodes are rebuilt from the bytes, so
 * changes to them do not reach the original.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One argument of a function call, optionally named.
 */
public class FuncArgExpr implements SqlNode, Serializable {
    private Expression expression;
    private Expression filterClause;
    /**
     * Kept as text next to paraName. Neither is required, and both stay null until set.
     */
    private String operator;
    private String paraName;

    /**
     * Copies the argument with everything it holds by serializing it; a part that is not
     * Serializable makes this throw NotSerializableException.
     */
    public FuncArgExpr deepClone() throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ObjectOutputStream before reading flushes its buffered data into bytes;
        // taking toByteArray while it was still open could yield an incomplete stream.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        }
        // Reads back the single object written above; its fields are rebuilt from the bytes, so
        // the result is a separate tree of equal content.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (FuncArgExpr) in.readObject();
        }
    }

    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setFilterClause(Expression filterClause) {
        this.filterClause = filterClause;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setParaName(String paraName) {
        this.paraName = paraName;
    }

    public Expression getExpression() {
        return expression;
    }

    public Expression getFilterClause() {
        return filterClause;
    }

    public String getOperator() {
        return operator;
    }

    public String getParaName() {
        return paraName;
    }
}
