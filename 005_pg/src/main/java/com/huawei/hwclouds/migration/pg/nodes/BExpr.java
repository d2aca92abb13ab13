/*
 * Recursive node holding an Expr, two BExpr links, two TypeName lists, two boolean flags and a
 * qualOp string. Nothing here decides which combination is filled, so readers must test each field
 * for null or true.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class BExpr implements SqlNode{
    /**
     * The field name equals its type's simple name; the setter assigns it directly because the
     * lowercase parameter does not shadow it.
     */
    private Expr Expr;
    /**
     * fbExpr and sbExpr both point back to BExpr, so trees nest to any depth; nothing here bounds
     * the depth, and either link may be null.
     */
    private BExpr fbExpr;
    /**
     * existNot and document are primitives and read false until set, so unlike the object fields
     * they cannot signal that they were never set.
     */
    private boolean existNot;
    private BExpr sbExpr;
    private SqlNodeList<TypeName> fbTypeNameSqlNodeList;
    private SqlNodeList<TypeName> sbTypeNameSqlNodeList;
    private boolean document;
    private String qualOp;

    public void setExpr(com.huawei.hwclouds.migration.pg.nodes.Expr expr) {
        Expr = expr;
    }

    public void setFbExpr(BExpr fbExpr) {
        this.fbExpr = fbExpr;
    }

    public void setExistNot(boolean existNot) {
        this.existNot = existNot;
    }

    public void setSbExpr(BExpr sbExpr) {
        this.sbExpr = sbExpr;
    }

    public void setFbTypeNameSqlNodeList(SqlNodeList<TypeName> fbTypeNameSqlNodeList) {
        this.fbTypeNameSqlNodeList = fbTypeNameSqlNodeList;
    }

    public void setSbTypeNameSqlNodeList(SqlNodeList<TypeName> sbTypeNameSqlNodeList) {
        this.sbTypeNameSqlNodeList = sbTypeNameSqlNodeList;
    }

    public void setDocument(boolean document) {
        this.document = document;
    }

    public void setQualOp(String qualOp) {
        this.qualOp = qualOp;
    }

    public com.huawei.hwclouds.migration.pg.nodes.Expr getExpr() {
        return Expr;
    }

    public BExpr getFbExpr() {
        return fbExpr;
    }

    public boolean isExistNot() {
        return existNot;
    }

    public BExpr getSbExpr() {
        return sbExpr;
    }

    public SqlNodeList<TypeName> getFbTypeNameSqlNodeList() {
        return fbTypeNameSqlNodeList;
    }

    public SqlNodeList<TypeName> getSbTypeNameSqlNodeList() {
        return sbTypeNameSqlNodeList;
    }

    public boolean isDocument() {
        return document;
    }

    public String getQualOp() {
        return qualOp;
    }
}
