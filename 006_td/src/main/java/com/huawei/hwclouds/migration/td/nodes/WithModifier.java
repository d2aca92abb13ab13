package com.huawei.hwclouds.migration.td.nodes;

import lombok.Generated;

/**
 * <p> [统计量]
 *
 */
public class WithModifier extends SqlCommentNode {

    private SqlNodeList<Modifier> modifierList;

    @Generated
    public void setModifierList(SqlNodeList<Modifier> modifierList) {
        this.modifierList = modifierList;
    }

    @Generated
    public SqlNodeList<Modifier> getModifierList() {
        return modifierList;
    }
}
