/*
 * Lists table lock modes and maps their compact text forms back to constants through a static
 * table.
 */
package com.huawei.hwclouds.migration.oracle.model;

import java.util.HashMap;
import java.util.Map;

public enum SqlLockMode {

    /**
     * Keys drop the spaces, so a caller must strip spaces before calling find: "ROWSHARE" matches
     * but "ROW SHARE" returns null.
     */
    ROWS_HARE("ROWSHARE"), // 行共享/共享更新锁定

    ROW_EXCLUSIVE("ROWEXCLUSIVE"), // 行排他锁定

    SHARE_UPDATE("SHAREUPDATE"),//共享更新 共享锁定

    SHARE("SHARE"), // 共享锁定

    SHARE_ROW_EXCLUSIVE("SHAREROWEXCLUSIVE"), // 共享行排他锁定

    EXCLUSIVE("EXCLUSIVE"); // 排他锁定

    private static Map<String, SqlLockMode> sqlLockModeMap;

    private final String name;

    SqlLockMode(String name) {
        this.name = name;
    }

    static {
        sqlLockModeMap = new HashMap<>();
        for (SqlLockMode value : values()) {
            sqlLockModeMap.put(value.name, value);
        }
    }

    /**
     * Case-sensitive, and returns null for any unknown text.
     */
    public static SqlLockMode find(String name) {
        return sqlLockModeMap.get(name);
    }
}
