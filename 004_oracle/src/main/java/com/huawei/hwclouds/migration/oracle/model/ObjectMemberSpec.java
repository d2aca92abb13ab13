/*
 * Mutable holder for one member of an object type as a SqlNode: a name, a TypeSpec, an attribute
 * Expression and an ElementSpec. Each is stored by its setter and returned unchanged by its
 * getter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ObjectMemberSpec implements SqlNode {

    private String identifier;

    private TypeSpec typeSpec;

    /**
     * Null until setSqlObjectTypeAttr is called; the setters do no validation, so any combination
     * of the four fields may be set or left null.
     */
    private Expression sqlObjectTypeAttr;

    private ElementSpec elementSpec;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }

    public void setSqlObjectTypeAttr(Expression sqlObjectTypeAttr) {
        this.sqlObjectTypeAttr = sqlObjectTypeAttr;
    }

    public void setElementSpec(ElementSpec elementSpec) {
        this.elementSpec = elementSpec;
    }

    public String getIdentifier() {
        return identifier;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public Expression getSqlObjectTypeAttr() {
        return sqlObjectTypeAttr;
    }

    public ElementSpec getElementSpec() {
        return elementSpec;
    }
}
