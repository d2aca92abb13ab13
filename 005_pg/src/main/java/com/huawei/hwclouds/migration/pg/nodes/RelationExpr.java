/*
 * Records a qualified name as a plain string plus three flags, existOnly, existStar and
 * existBrackets, which all default to false and are set one at a time.
 */
package com.huawei.hwclouds.migration.pg.nodes;

// Relation_expr转换类


public class RelationExpr implements SqlNode {
    private boolean existOnly;
    /**
     * Kept as a String, not as the QualifiedName node; RenameElement and RelationExprOptAlias
     * reach it through this class.
     */
    private String qualifiedName;
    private boolean existStar;
    private boolean existBrackets;


    public void setExistOnly(boolean existOnly) {
        this.existOnly = existOnly;
    }

    public void setQualifiedName(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public void setExistStar(boolean existStar) {
        this.existStar = existStar;
    }

    public void setExistBrackets(boolean existBrackets) {
        this.existBrackets = existBrackets;
    }

    public boolean isExistOnly() {
        return existOnly;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }

    public boolean isExistStar() {
        return existStar;
    }

    public boolean isExistBrackets() {
        return existBrackets;
    }
}
