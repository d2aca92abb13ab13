/*
 * Holds LOB items as strings and a node list of storage parameters; Lombok's @Getter and @Setter
 * generate the accessors for both fields.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * LobStorageClause
 *
 */

@Setter
@Getter
public class LobStorageClause implements SqlNode {
    private List<String> lobItem;
    private SqlNodeList<StorageParameter> storageParameterSqlNodeList;
}
