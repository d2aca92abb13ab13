/*
 * Lists transaction access and isolation options, including MySQL- and DWS-specific variants.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public enum TransactionMode {
    READ_ONLY,
    READ_WRITE,
    SERIALIZABLE,
    REPEATABLE_READ,
    READ_COMMITTED,
    READ_UNCOMMITTED,
    MYSQL_CONSISTENT_SNAPSHOT,
    DWS_DEFERRABLE,
    DWS_NOT_DEFERRABLE;
}
