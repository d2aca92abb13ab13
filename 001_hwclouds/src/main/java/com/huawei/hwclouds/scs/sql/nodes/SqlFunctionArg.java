/*
 * One function argument node that can carry a constant, a column name, complex text, a nested
 * expression or a nested function call, plus a date-format flag. It offers a plain clone and a
 * deep copy built through Java serialization, so a caller can reuse an argument without sharing
 * its nested nodes.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import lombok.Getter;

@Getter
public class SqlFunctionArg extends SqlCommentNode implements Cloneable, Serializable {
    private String constantUid;
    private String fullColumnName;
    private String complex;
    /**
     * Lombok names the getter isConvertDateFormat for this boolean field, and the flag defaults to
     * false; the setter is written by hand as setConvertDateFormat.
     */
    private boolean isConvertDateFormat;
    private SqlExpression sqlExpression;
    private SqlFunctionCall sqlFunctionCall;


    /**
     * Defers to the superclass clone and narrows the return type; deepClone is the method that
     * builds new nested nodes.
     */
    @Override
    public SqlFunctionArg clone() throws CloneNotSupportedException {
        return (SqlFunctionArg) super.clone();
    }

    /**
     * Writes this object with ObjectOutputStream into an in-memory byte array and reads it back to
     * get the copy, so every field type it reaches must be Serializable or writeObject throws
     * NotSerializableException.
     */
    public SqlFunctionArg deepClone() throws IOException, ClassNotFoundException {
        ObjectOutputStream os = null;
        ObjectInputStream ois = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            os = new ObjectOutputStream(bos);
            os.writeObject(this);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ois = new ObjectInputStream(bis);
        } catch (IOException e) {
            throw new IOException("SqlFunctionArg deep clone failed");
        } finally {
            if (ois != null) {
                ois.close();
            }
            if (os!=null){
                os.close();
            }
        }
        // A ClassNotFoundException raised while reading the copy back reaches the caller
        // unchanged.
        return (SqlFunctionArg) ois.readObject();
    }

    public void setConstantUid(String constantUid) {
        this.constantUid = constantUid;
    }

    public void setFullColumnName(String fullColumnName) {
        this.fullColumnName = fullColumnName;
    }

    public void setComplex(String complex) {
        this.complex = complex;
    }

    public void setConvertDateFormat(boolean convertDateFormat) {
        isConvertDateFormat = convertDateFormat;
    }

    public void setSqlExpression(SqlExpression sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public void setSqlFunctionCall(SqlFunctionCall sqlFunctionCall) {
        this.sqlFunctionCall = sqlFunctionCall;
    }
}
