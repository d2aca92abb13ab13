/*
 * Models one FLUSH option as a FlushOption keyword plus an optional list of tables. The nested
 * enum turns the option's SQL keyword text into a constant through getInstanceByName. That text
 * may be one or several words joined by spaces.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;

public class SqlFlushOption implements SqlNode {
    private SqlNodeList<SqlTableName> tables;
    public FlushOption flushOption;

    public enum FlushOption {
        DES_KEY_FILE("DES_KEY_FILE"),
        HOSTS("HOSTS"),
        BINARY_LOGS("BINARY LOGS"),
        ENGINE_LOGS("ENGINE LOGS"),
        ERROR_LOGS("ERROR LOGS"),
        GENERAL_LOGS("GENERAL LOGS"),
        RELAY_LOGS("RELAY LOGS"),
        SLOW_LOGS("SLOW LOGS"),
        RELAY("RELAY"),
        LOGS("LOGS"),
        OPTIMIZER_COSTS("OPTIMIZER_COSTS"),
        PRIVILEGES("PRIVILEGES"),
        QUERY_CACHE("QUERY CACHE"),
        STATUS("STATUS"),
        USER_RESOURCES("USER_RESOURCES"),
        TABLES("TABLES"),
        TABLES_WITH_READ_LOCK("TABLES WITH READ LOCK"),
        RELAY_LOGS_FOR_CHANNEL_STRING_LITERAL("RELAY LOGS FOR CHANNEL STRING_LITERAL"),
        TABLES_FOR_EXPORT("TABLES FOR EXPORT"),
        WITH_READ_LOCK("WITH READ LOCK"),
        FOR_EXPORT("FOR EXPORT");

        /**
         * Keyword text as it appears in SQL, with spaces between the words. getInstanceByName
         * compares input against this text, not against the constant's Java name().
         */
        private String name;

        FlushOption(String string) {
            this.name = string;
        }

        public String getName() {
            return name;
        }

        /**
         * Checks each constant in declaration order and compares case-insensitively with its SQL
         * text. So "binary logs" returns BINARY_LOGS, but "BINARY_LOGS" matches nothing. Null or
         * unmatched text throws ParserRuntimeException instead of returning null, so callers must
         * be ready for that exception.
         */
        public static FlushOption getInstanceByName(String name) {
            for (FlushOption flushOption : FlushOption.values()) {
                if (flushOption.getName().equalsIgnoreCase(name)) {
                    return flushOption;
                }
            }

            throw new ParserRuntimeException("Not supported");
        }
    }

    public FlushOption getFlushOption() {
        return flushOption;
    }

    public void setFlushOption(FlushOption flushOption) {
        this.flushOption = flushOption;
    }

    public SqlNodeList getTables() {
        return tables;
    }

    public void setTables(SqlNodeList tables) {
        this.tables = tables;
    }
}
