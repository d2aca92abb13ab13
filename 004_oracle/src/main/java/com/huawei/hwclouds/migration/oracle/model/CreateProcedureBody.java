/*
 * Mutable holder, on SqlCommentNode, that wraps one PlsqlProcedureSource with a replace flag and
 * an editType string, each set and read through plain accessors.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

public class CreateProcedureBody extends SqlCommentNode {
    // 可能有,也可能没有
    private boolean existReplace;
    // 目前看到的只有NONEDITIONABLE
    private String editType;
    /**
     * The procedure's content sits in this one nested node, which is null until
     * setPlsqlProcedureSource runs.
     */
    private PlsqlProcedureSource plsqlProcedureSource;

    public void setExistReplace(boolean existReplace) {
        this.existReplace = existReplace;
    }

    public void setEditType(String editType) {
        this.editType = editType;
    }

    public void setPlsqlProcedureSource(PlsqlProcedureSource plsqlProcedureSource) {
        this.plsqlProcedureSource = plsqlProcedureSource;
    }

    public boolean isExistReplace() {
        return existReplace;
    }

    public String getEditType() {
        return editType;
    }

    public PlsqlProcedureSource getPlsqlProcedureSource() {
        return plsqlProcedureSource;
    }
}
