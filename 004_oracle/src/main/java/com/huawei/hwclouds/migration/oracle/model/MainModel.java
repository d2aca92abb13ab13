/*
 * Groups the pieces of a main model clause into one node: its name, the column clauses, two
 * keyword strings for cell handling and the rules clause. All five fields start null and can be
 * filled through the setters in any order, and nothing checks the string fields, so they accept
 * any text, including null.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class MainModel implements SqlNode{

    private Identifier mainModelName;

    private ModelColumnClauses modelColumnClauses;

    /**
     * Plain text, independent of the like-named field on ModelClause; nothing here keeps the two
     * in sync.
     */
    private String cellNavType;

    private String cellUniqueType;

    private ModelRulesClause modelRulesClause;

    public Identifier getMainModelName() {
        return mainModelName;
    }

    public ModelColumnClauses getModelColumnClauses() {
        return modelColumnClauses;
    }

    public String getCellNavType() {
        return cellNavType;
    }

    public String getCellUniqueType() {
        return cellUniqueType;
    }

    public ModelRulesClause getModelRulesClause() {
        return modelRulesClause;
    }

    public void setMainModelName(Identifier mainModelName) {
        this.mainModelName = mainModelName;
    }

    public void setModelColumnClauses(ModelColumnClauses modelColumnClauses) {
        this.modelColumnClauses = modelColumnClauses;
    }

    public void setCellNavType(String cellNavType) {
        this.cellNavType = cellNavType;
    }

    public void setCellUniqueType(String cellUniqueType) {
        this.cellUniqueType = cellUniqueType;
    }

    public void setModelRulesClause(ModelRulesClause modelRulesClause) {
        this.modelRulesClause = modelRulesClause;
    }

}
