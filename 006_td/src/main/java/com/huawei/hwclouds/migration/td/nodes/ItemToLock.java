/*
 * Holds a name and four independent boolean kind flags; each flag is false until its Lombok setter
 * is called.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * ItemToLock
 *
 */
@Setter
@Getter
public class ItemToLock extends SqlCommentNode {
    private String name;
    private boolean database;
    private boolean table;
    private boolean view;
    private boolean row;
}
