/*
 * Holds a storage parameter as a raw string together with an optional list of LobStorageParameters
 * nodes, with plain setters and getters.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 * StorageParameter
 */
public class StorageParameter implements SqlNode {
    private String parameter;

    /**
     * No constructor creates this list, so it stays null until the setter is called, and readers
     * must check for null.
     */
    private SqlNodeList<LobStorageParameters> lobStorageParametersSqlNodeList;

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setLobStorageParametersSqlNodeList(SqlNodeList<LobStorageParameters> lobStorageParametersSqlNodeList) {
        this.lobStorageParametersSqlNodeList = lobStorageParametersSqlNodeList;
    }

    public String getParameter() {
        return parameter;
    }

    public SqlNodeList<LobStorageParameters> getLobStorageParametersSqlNodeList() {
        return lobStorageParametersSqlNodeList;
    }
}
