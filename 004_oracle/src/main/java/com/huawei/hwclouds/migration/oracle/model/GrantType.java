/*
 * Enum of privilege keywords, each carrying its keyword text, plus a static map for looking a
 * constant up by that text. The map is filled once at class load and is only read afterwards
 * through find.
 */
package com.huawei.hwclouds.migration.oracle.model;

import java.util.HashMap;
import java.util.Map;

public enum GrantType {
    SELECT("SELECT"),

    INSERT("INSERT"),

    UPDATE("UPDATE"),

    DELETE("DELETE"),

    TRUNCATE("TRUNCATE"),

    REFERENCES("REFERENCES"),

    TRIGGER("TRIGGER"),

    ANALYZE("ANALYZE"),

    ANALYSE("ANALYSE"),

    VACUUM("VACUUM"),

    ALTER("ALTER"),

    DROP("DROP"),

    ALL("ALL");


    private final String name;

    GrantType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Keyed by each constant's name string; every name here matches its constant's spelling, so
     * find("SELECT") returns SELECT.
     */
    private static Map<String, GrantType> sqlGrantTypeMap = new HashMap<String, GrantType>();

    static {
        // Static initializers run in textual order after the enum constants, so the map above
        // already exists and every constant is built when this loop fills it.
        GrantType[] values = GrantType.values();
        for (GrantType value : values) {
            sqlGrantTypeMap.put(value.name, value);
        }
    }

    /**
     * Exact, case-sensitive HashMap lookup: find("select"), find("GRANT") or find(null) return
     * null rather than throwing.
     */
    public static GrantType find(String name) {
        return sqlGrantTypeMap.get(name);
    }
}
