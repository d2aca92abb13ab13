/*
 * Lists the database dialects the converter supports, each holding its name in upper case.
 * getDialect turns user text into a constant, ignoring case and surrounding spaces, and logs an
 * error and returns null instead of throwing when nothing matches.
 */
package com.huawei.hwclouds.migration.pg.util;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 支持的数据库类型
 *
 */
public enum SqlDialect {
    /**
     * support db type
     */
    DWS("DWS"),
    POSTGRES("POSTGRES"),
    GREENPLUM("GREENPLUM"),
    HOLOGRES("HOLOGRES"),
    REDSHIFT("REDSHIFT"),
    NETEZZA("NETEZZA");

    private static final Logger LOGGER = LogManager.getLogger(SqlDialect.class);
    private String value;

    SqlDialect(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * check value is whether in the SqlDialect or not
     *
     * @param value input value
     * @return match sql dialect
     */
    public static SqlDialect getDialect(String value) {
        // A blank but non-empty value passes this check, trims to empty, matches nothing and ends
        // at the "Can not matched" path.
        if (value == null || value.isEmpty()) {
            LOGGER.error("Failed to parse dialect when input is null.");
            return null;
        }
        // Trimming lets " postgres " resolve to POSTGRES.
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
