package com.huawei.hwclouds.migration.common.constant;

/**
 * Where the comments of a node are written: before it, after it, or after it inside a list.
 */
public enum CommentPosition {
    PRE,
    POST,
    /**
     * For list items; like POST, it reads the comments after the context.
     */
    INLIST
}
