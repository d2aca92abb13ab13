/*
 * Mutable holder, on SqlCommentNode, for the same name fields and replace flag as CreatePackage
 * plus an asOrIs string, a list of DeclareSpec entries and a list of SeqOfStatement entries. It is
 * not a subclass of CreatePackage, so code handling both must treat them as separate types.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * create package body package_name
 * [PackageObjectBody]
 */
public class CreatePackageBody extends SqlCommentNode {
    // 主要用于解析出 or replace
    private boolean existReplace;
    private String schemaObjectName;
    private String packageName;
    /**
     * asOrIs holds the keyword text as given; no value is checked.
     */
    private String asOrIs;
    /**
     * Both SqlNodeList fields keep the caller's container itself and are null until their setters
     * run, so an unset list reads as null rather than empty.
     */
    private SqlNodeList<DeclareSpec> packageObjBodySqlNodeList;
    private SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList;
    /**
     * endPackageName is stored apart from packageName and never compared with it here.
     */
    private String endPackageName;

    public void setExistReplace(boolean existReplace) {
        this.existReplace = existReplace;
    }

    public void setSchemaObjectName(String schemaObjectName) {
        this.schemaObjectName = schemaObjectName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAsOrIs(String asOrIs) {
        this.asOrIs = asOrIs;
    }

    public void setPackageObjBodySqlNodeList(SqlNodeList<DeclareSpec> packageObjBodySqlNodeList) {
        this.packageObjBodySqlNodeList = packageObjBodySqlNodeList;
    }

    public void setSeqOfStatementSqlNodeList(SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList) {
        this.seqOfStatementSqlNodeList = seqOfStatementSqlNodeList;
    }

    public void setEndPackageName(String endPackageName) {
        this.endPackageName = endPackageName;
    }

    public boolean isExistReplace() {
        return existReplace;
    }

    public String getSchemaObjectName() {
        return schemaObjectName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAsOrIs() {
        return asOrIs;
    }

    public SqlNodeList<DeclareSpec> getPackageObjBodySqlNodeList() {
        return packageObjBodySqlNodeList;
    }

    public SqlNodeList<SeqOfStatement> getSeqOfStatementSqlNodeList() {
        return seqOfStatementSqlNodeList;
    }

    public String getEndPackageName() {
        return endPackageName;
    }
}
