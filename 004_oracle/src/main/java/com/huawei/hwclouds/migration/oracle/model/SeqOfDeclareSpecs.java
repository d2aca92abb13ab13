/*
 * Syntax-tree wrapper around an ordered list of declaration specs.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class SeqOfDeclareSpecs implements SqlNode {

    /**
     * Null until setDeclareSpecSqlNodeList is called; there is no empty default.
     */
    private SqlNodeList<DeclareSpec> declareSpecSqlNodeList;

    public void setDeclareSpecSqlNodeList(SqlNodeList<DeclareSpec> declareSpecSqlNodeList) {
        this.declareSpecSqlNodeList = declareSpecSqlNodeList;
    }

    public SqlNodeList<DeclareSpec> getDeclareSpecSqlNodeList() {
        return declareSpecSqlNodeList;
    }
}
