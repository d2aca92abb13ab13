/*
 * Holds one parsed function call in one of six typed slots: a specific, aggregate, non-aggregate,
 * scalar, user-defined or password call. Like SqlFunctionArg, it offers a plain clone and a deep
 * copy. The deep copy serializes the whole node graph into memory and reads it back. It works only
 * when every filled slot, and everything beneath it, is Serializable.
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
public class SqlFunctionCall extends SqlCommentNode implements Cloneable, Serializable {
    private SqlSpecificFunctionCall sqlSpecificFunctionCall;
    private SqlAggregateFunctionCall sqlAggregateFunctionCall;
    private SqlNonAggregateFunctionCall sqlNonAggregateFunctionCall;
    private SqlScalarFunctionCall sqlScalarFunctionCall;
    private SqlUdfFunctionCall sqlUdfFunctionCall;
    private SqlPasswordFunctionCall sqlPasswordFunctionCall;

    /**
     * Explicit no-argument constructor; all six slots start null.
     */
    public SqlFunctionCall (){
    }


    /**
     * Defers to the superclass clone and narrows the return type; deepClone is the method that
     * builds new nested nodes.
     */
    @Override
    public SqlFunctionCall clone() throws CloneNotSupportedException {
        return (SqlFunctionCall) super.clone();
    }

    /**
     * Writes this node and everything it references into a byte buffer, then wraps those bytes in
     * an ObjectInputStream whose readObject returns the new object graph.
     */
    public SqlFunctionCall deepClone() throws IOException, ClassNotFoundException {
        ObjectOutputStream os = null;
        ObjectInputStream ois = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            os = new ObjectOutputStream(bos);
            os.writeObject(this);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ois = new ObjectInputStream(bis);
        } catch (IOException e) {
            throw new IOException("SqlFunctionCall deep clone failed");
        } finally {
            if (ois != null) {
                ois.close();
            }
            if (os!=null){
                os.close();
            }
        }
        // A ClassNotFoundException raised while reading back reaches the caller unchanged.
        return (SqlFunctionCall) ois.readObject();
    }

    public void setSqlSpecificFunctionCall(SqlSpecificFunctionCall sqlSpecificFunctionCall) {
        this.sqlSpecificFunctionCall = sqlSpecificFunctionCall;
    }

    public void setSqlAggregateFunctionCall(SqlAggregateFunctionCall sqlAggregateFunctionCall) {
        this.sqlAggregateFunctionCall = sqlAggregateFunctionCall;
    }

    public void setSqlNonAggregateFunctionCall(SqlNonAggregateFunctionCall sqlNonAggregateFunctionCall) {
        this.sqlNonAggregateFunctionCall = sqlNonAggregateFunctionCall;
    }

    public void setSqlScalarFunctionCall(SqlScalarFunctionCall sqlScalarFunctionCall) {
        this.sqlScalarFunctionCall = sqlScalarFunctionCall;
    }

    public void setSqlUdfFunctionCall(SqlUdfFunctionCall sqlUdfFunctionCall) {
        this.sqlUdfFunctionCall = sqlUdfFunctionCall;
    }

    public void setSqlPasswordFunctionCall(SqlPasswordFunctionCall sqlPasswordFunctionCall) {
        this.sqlPasswordFunctionCall = sqlPasswordFunctionCall;
    }
}
