/*
 * Enumerates four database types as plain constants with no fields.
 */
package com.huawei.hwclouds.migration.pg;

public enum DbType {
    REDSHIFT, HOLOGRES, GREENPLUM, NETEZZA
}
