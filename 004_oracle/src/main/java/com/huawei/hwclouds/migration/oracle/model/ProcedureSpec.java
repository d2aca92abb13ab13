/*
 * Holds a procedure specification: its name and its parameter list. Both are null until set and
 * are stored by reference.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

public class ProcedureSpec implements SqlNode {

    /**
     * A plain String here, unlike the Identifier type that nodes such as ReferencesClause use for
     * names.
     */
    private String identifier;

    private SqlNodeList<Parameter> parameterSqlNodeList;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setParameterSqlNodeList(SqlNodeList<Parameter> parameterSqlNodeList) {
        this.parameterSqlNodeList = parameterSqlNodeList;
    }

    public String getIdentifier() {
        return identifier;
    }

    public SqlNodeList<Parameter> getParameterSqlNodeList() {
        return parameterSqlNodeList;
    }
}
