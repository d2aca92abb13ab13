/*
 * Names the table that statistics are collected on, with the isTemporary flag.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CollectionSource extends SqlCommentNode{
    private boolean isTemporary;
    private String tableName;
}
