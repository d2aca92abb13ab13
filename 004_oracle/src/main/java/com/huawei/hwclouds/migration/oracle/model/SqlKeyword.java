/*
 * Recognises a fixed set of SQL keywords by exact text, using a lookup table built once when the
 * enum loads.
 */
package com.huawei.hwclouds.migration.oracle.model;

import java.util.HashMap;
import java.util.Map;

public enum SqlKeyword {
    CAST("CAST"),
    LIMIT("LIMIT");

    private final String name;

    private static Map<String, SqlKeyword> sqlKeywordMap;

    SqlKeyword(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    static {
        // Runs after every constant is built, so the map holds all constants before any caller can
        // reach find or isContains.
        sqlKeywordMap = new HashMap<>();
        for (SqlKeyword value : SqlKeyword.values()) {
            sqlKeywordMap.put(value.name, value);
        }
    }

    /**
     * Matches case-sensitively with no trimming, so "cast" returns null while "CAST" returns CAST.
     */
    public static SqlKeyword find(String name) {
        return sqlKeywordMap.get(name);
    }

    public static boolean isContains(String name) {
        return sqlKeywordMap.containsKey(name);
    }
}
