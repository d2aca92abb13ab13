/*
 * Syntax-tree node for a variable-size array type, holding the VARRAY or VARYING ARRAY wording,
 * the limit expression, the element type and a NOT NULL flag, each set by the parser and read back
 * through getters.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * 变长数组
 *
 */
public class VarrayTypeDef implements SqlNode {


    /**
     * 变长数组的词素 (VARRAY或者VARYING ARRAY)
     */
    private String varType;

    /**
     * [上限]
     */
    private Expression expression;

    /**
     * 类型  例如:integer
     */
    private TypeSpec typeSpec;

    /**
     * not null
     */
    private boolean existNotNull;


    public void setVarType(String varType) {
        this.varType = varType;
    }

    /**
     * Per the field comment this is the array limit, kept as an unevaluated expression node.
     */
    public void setExpression(Expression expression) {
        this.expression = expression;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    /**
     * Defaults to false, so an element type written without NOT NULL needs no call.
     */
    public void setExistNotNull(boolean existNotNull) {
        this.existNotNull = existNotNull;
    }

    public String getVarType() {
        return varType;
    }

    public Expression getExpression() {
        return expression;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public boolean isExistNotNull() {
        return existNotNull;
    }
}
