package com.huawei.hwclouds.scs.sql.nodes;

/**
 * Family of a column type in SqlTypeName, used to group types whose values are handled alike.
 */
public enum SqlTypeFamily {
    /**
     * Reordering the constants changes ordinal(), so add new families at the end.
     */
    NUMERIC,
    BOOLEAN,
    CHARACTER,
    BINARY,
    DATE,
    TIME,
    TIMESTAMP,
    INTERVAL_YEAR_MONTH,
    INTERVAL_DAY_TIME,
    GEOGRAPHY,
    ARRAY,
    MAP,
    MULTISET,
    NULL,
    ANY
}
