/*
 * Mutable holder, on SqlCommentNode, for a schema Identifier, a user Identifier, an
 * isAuthorization flag and a list of CreateSchemaDetail entries, each with a plain getter and
 * setter.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

import java.util.List;

public class CreateSchema extends SqlCommentNode {
    private Identifier schemaName;
    /**
     * isAuthorization defaults to false and is set independently of userName, so a caller can fill
     * one without the other.
     */
    private boolean isAuthorization;
    private Identifier userName;
    /**
     * Stored by reference; null until setSchemaDetails runs.
     */
    private List<CreateSchemaDetail> schemaDetails;

    public Identifier getSchemaName() {
        return schemaName;
    }

    public boolean isAuthorization() {
        return isAuthorization;
    }

    public Identifier getUserName() {
        return userName;
    }

    public List<CreateSchemaDetail> getSchemaDetails() {
        return schemaDetails;
    }

    public void setSchemaName(Identifier schemaName) {
        this.schemaName = schemaName;
    }

    public void setAuthorization(boolean authorization) {
        isAuthorization = authorization;
    }

    public void setUserName(Identifier userName) {
        this.userName = userName;
    }

    public void setSchemaDetails(
        List<CreateSchemaDetail> schemaDetails) {
        this.schemaDetails = schemaDetails;
    }
}
