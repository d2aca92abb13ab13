/*
 * Holds the old name, the new name and a preposition, all as strings.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * RenameTable
 *
 */
@Setter
@Getter
public class RenameTable extends SqlCommentNode {
    private String oldName;
    private String newName;
    private String preposition;
}
