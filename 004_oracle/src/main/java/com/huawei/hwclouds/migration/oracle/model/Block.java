/*
 * Represents a block as a SqlNode made of an existDeclare flag, a SqlNodeList of DeclareSpec
 * entries and a Body that carries the statement and handler lists.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class Block implements SqlNode {
    /**
     * Set independently of declareSpecSqlNodeList; the class does not tie the flag to whether that
     * list is present or empty.
     */
    private boolean existDeclare;

    private SqlNodeList<DeclareSpec> declareSpecSqlNodeList;

    private Body body;

    public void setExistDeclare(boolean existDeclare) {
        this.existDeclare = existDeclare;
    }

    public void setDeclareSpecSqlNodeList(SqlNodeList<DeclareSpec> declareSpecSqlNodeList) {
        this.declareSpecSqlNodeList = declareSpecSqlNodeList;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public boolean isExistDeclare() {
        return existDeclare;
    }

    public SqlNodeList<DeclareSpec> getDeclareSpecSqlNodeList() {
        return declareSpecSqlNodeList;
    }

    public Body getBody() {
        return body;
    }
}
