/*
 * Lists the SQL dialects this converter knows and maps a name string to one of them. An unknown or
 * empty name is logged as an error and returns null instead of throwing, so callers must check for
 * null.
 */
package com.huawei.hwclouds.migration.oracle.util;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public enum SqlDialect {
    MYSQL("MYSQL"),
    ORACLE("ORACLE"),
    POSTGRESQL("POSTGRESQL"),
    DWS("DWS"),
    IMPALA("IMPALA");
    private static final Logger LOGGER = LogManager.getLogger(SqlDialect.class);
    private String value;

    SqlDialect(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Whitespace-only input passes the emptiness check, trims to an empty string, matches no
     * dialect, and returns null with the "Can not matched" log.
     */
    public static SqlDialect getDialect(String value) {
        if (value == null || value.isEmpty()) {
            LOGGER.error("Failed to parse dialect when input is null.");
            return null;
        }
        // Trimming means " dws " resolves to DWS, and the comparison ignores case.
        String formattedValue = value.trim().toUpperCase(Locale.US);
        for (SqlDialect dialect : SqlDialect.values()) {
            if (dialect.getValue().equalsIgnoreCase(formattedValue)) {
                return dialect;
            }
        }
        LOGGER.error("Can not matched sql dialect.");
        return null;
    }

}
