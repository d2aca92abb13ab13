/*
 * Mutable holder, on SqlCommentNode, for a TypeDefinition, a TypeBody, a replace flag and a
 * TypeOfcType tag, each passed through a plain setter and getter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class CreateType extends SqlCommentNode {
    // 可能有OR REPLACE, 此时标记true, 否则false
    private boolean existReplace;
    private TypeDefinition typeDefinition;
    private TypeBody typeBody;
    /**
     * type is null until setType runs, so a reader gets neither NORMAL nor any other constant by
     * default.
     */
    private TypeOfcType type;

    /**
     * TypeOfcType is nested in CreateType, so outside code names it as CreateType.TypeOfcType.
     */
    public enum TypeOfcType {
        NORMAL,
        // 表示 UDT 表 (udt_nested_table)
        UDT_TABLE,
        // 表示 UDT_VARRAY 类型
        UDT_VARRAY
    }

    public void setExistReplace(boolean existReplace) {
        this.existReplace = existReplace;
    }

    public void setTypeDefinition(TypeDefinition typeDefinition) {
        this.typeDefinition = typeDefinition;
    }

    public void setTypeBody(TypeBody typeBody) {
        this.typeBody = typeBody;
    }

    public void setType(TypeOfcType type) {
        this.type = type;
    }

    public boolean isExistReplace() {
        return existReplace;
    }

    public TypeDefinition getTypeDefinition() {
        return typeDefinition;
    }

    public TypeBody getTypeBody() {
        return typeBody;
    }

    public TypeOfcType getType() {
        return type;
    }
}
