/*
 * Pairs one GrantType with an optional list of column identifiers. It implements neither SqlNode
 * nor SqlCommentNode and is used as the element type of Grant's details list.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class GrantDetail {

    private GrantType grantType;

    private SqlNodeList<Identifier> columnNames;

    public GrantType getGrantType() {
        return grantType;
    }

    public SqlNodeList<Identifier> getColumnNames() {
        return columnNames;
    }

    public void setGrantType(GrantType grantType) {
        this.grantType = grantType;
    }

    public void setColumnNames(SqlNodeList<Identifier> columnNames) {
        this.columnNames = columnNames;
    }
}
