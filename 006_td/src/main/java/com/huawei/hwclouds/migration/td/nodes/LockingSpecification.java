/*
 * Holds the item to lock, several keyword strings, and the mode and noWait flags, which default to
 * false.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * LockingSpecification
 *
 */
@Setter
@Getter
public class LockingSpecification extends SqlCommentNode {
    private ItemToLock itemToLock;
    private String lockType;
    private boolean mode;
    private boolean noWait;
    private String lockKeyword;
    private String preposition;
}
