package com.huawei.hwclouds.migration.oracle.config;

/**
 * Kinds of package-level declarations, per the entry comments.
 */
public enum PackageTypeEnum {
    // pkg type
    TYPE,
    // pkg constant
    CONSTANT,
    // pkg cursor
    CURSOR,
    // pkg record
    RECORD,
    // pkg "table of"
    TABLE,
    // pkg variable "table of"
    TABLE_LIST

}
