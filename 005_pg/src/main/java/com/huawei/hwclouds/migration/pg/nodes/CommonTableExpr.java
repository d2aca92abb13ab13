/*
 * Holds a name string, a list of strings, an optMaterialized string and a PrepareAbleStmt; all
 * four start null.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

public class CommonTableExpr implements SqlNode{
    private String name;
    /**
     * The list is stored and returned by reference, so adding to the returned list changes this
     * node; null and empty remain different states.
     */
    private List<String>  optNameList;
    private String optMaterialized;
    private PrepareAbleStmt prepareAbleStmt;

    public void setName(String name) {
        this.name = name;
    }

    public void setOptNameList(List<String> optNameList) {
        this.optNameList = optNameList;
    }

    public void setOptMaterialized(String optMaterialized) {
        this.optMaterialized = optMaterialized;
    }

    public void setPrepareAbleStmt(PrepareAbleStmt prepareAbleStmt) {
        this.prepareAbleStmt = prepareAbleStmt;
    }

    public String getName() {
        return name;
    }

    public List<String> getOptNameList() {
        return optNameList;
    }

    public String getOptMaterialized() {
        return optMaterialized;
    }

    public PrepareAbleStmt getPrepareAbleStmt() {
        return prepareAbleStmt;
    }
}
