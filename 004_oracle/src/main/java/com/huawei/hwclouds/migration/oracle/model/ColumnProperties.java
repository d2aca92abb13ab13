/*
 * Wraps a single LobStorageClause as a SqlNode, stored and returned by reference and null until
 * setLobStorageClause is called.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

public class ColumnProperties implements SqlNode {
    private LobStorageClause lobStorageClause;

    public void setLobStorageClause(LobStorageClause lobStorageClause) {
        this.lobStorageClause = lobStorageClause;
    }

    public LobStorageClause getLobStorageClause() {
        return lobStorageClause;
    }
}
