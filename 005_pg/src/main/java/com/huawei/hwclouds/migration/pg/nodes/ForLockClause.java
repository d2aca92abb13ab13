package com.huawei.hwclouds.migration.pg.nodes;

//锁分句
public class ForLockClause {
    /*
        forLockClause  for_locking_items
    |   FOR READ ONLY
     */
}
