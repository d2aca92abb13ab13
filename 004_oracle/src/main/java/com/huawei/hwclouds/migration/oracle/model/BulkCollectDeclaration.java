/*
 * Extends AlterAction with a VariableName and a TypeSpec. Both are held by reference through plain
 * accessors and are null until set.
 */
package com.huawei.hwclouds.migration.oracle.model;

public class BulkCollectDeclaration extends AlterAction {

    private VariableName variableName;

    private TypeSpec typeSpec;

    public VariableName getVariableName() {
        return variableName;
    }

    public TypeSpec getTypeSpec() {
        return typeSpec;
    }

    public void setVariableName(VariableName variableName) {
        this.variableName = variableName;
    }

    public void setTypeSpec(TypeSpec typeSpec) {
        this.typeSpec = typeSpec;
    }
}
