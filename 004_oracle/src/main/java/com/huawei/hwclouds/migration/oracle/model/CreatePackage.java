/*
 * Mutable holder, on SqlCommentNode, for a package's names, its list of DeclareSpec entries and a
 * replace flag; setters come before getters, but each pair just stores and returns one field.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class CreatePackage extends SqlCommentNode {
    // 主要用于解析出 or replace
    private boolean existReplace;
    /**
     * schemaObjectName and packageName are separate strings; neither is derived from the other
     * here.
     */
    private String schemaObjectName;
    private String packageName;
    private SqlNodeList<DeclareSpec> packageObjSpec;
    /**
     * endPackageName is kept apart from packageName, and nothing in this class compares the two.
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

    public void setPackageObjSpec(
            SqlNodeList<DeclareSpec> packageObjSpec) {
        this.packageObjSpec = packageObjSpec;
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

    public SqlNodeList<DeclareSpec> getPackageObjSpec() {
        return packageObjSpec;
    }

    public String getEndPackageName() {
        return endPackageName;
    }
}
