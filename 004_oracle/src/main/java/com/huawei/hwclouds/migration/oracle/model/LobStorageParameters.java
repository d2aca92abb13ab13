/*
 * Keeps a tablespace name, LOB parameters and a storage clause as plain strings, with getters and
 * setters generated by Lombok.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

import lombok.Getter;
import lombok.Setter;

/**
 * LobStorageParameters
 *
 */
@Setter
@Getter
public class LobStorageParameters implements SqlNode {
    private String tablespaceName;
    private String lobParameters;
    private String storageClause;
}
