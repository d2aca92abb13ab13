/*
 * Lists seven database kinds as plain constants with no fields or behaviour.
 */
package com.huawei.hwclouds.scs.sql;

public enum DbType {
    MYSQL,BIGQUERY,DORIS,STARROCKS,SYNAPSE,SQLSERVER,ADB;
}
