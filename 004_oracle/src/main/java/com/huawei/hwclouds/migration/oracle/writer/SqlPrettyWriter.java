/*
 * Builds SQL text in an in-memory buffer through chained calls that each append and return this
 * writer, then wraps the text with the dialect in toSqlString. Table-specific conversion settings
 * are looked up by upper-cased table name, and the default settings are used when no entry exists.
 * cloneEmpty gives a new empty buffer that shares the dialect and settings.
 */
package com.huawei.hwclouds.migration.oracle.writer;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlString;

import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;

public class SqlPrettyWriter implements SqlWriter {

    private StringWriter sw;
    private SqlDialect dialect;
    private ConvertConfig defaultConfig;
    private Map<String, ConvertConfig> tableConfigs;

    public SqlPrettyWriter(SqlDialect dialect, ConvertConfig defaultConfig, Map<String, ConvertConfig> tableConfigs) {
        this.sw = new StringWriter();
        this.dialect = dialect;
        this.defaultConfig = defaultConfig;
        this.tableConfigs = tableConfigs;
    }

    @Override
    public SqlWriter append(String sql) {
        // Null or empty input is skipped, so callers can chain without checking.
        if (sql == null || sql.isEmpty()) {
            return this;
        }
        sw.append(sql);
        return this;
    }

    @Override
    public SqlWriter append(SqlWriter writer) {
        // Inlines the other writer's rendered text, so a fragment built in a cloneEmpty writer can
        // be merged here.
        sw.append(writer.toSqlString().getSql());
        return this;
    }

    @Override
    public SqlWriter writeSpace() {
        return writeSpace(1);
    }

    @Override
    public SqlWriter writeSpace(int size) {
        // A zero or negative size appends nothing.
        for (int i = 0; i < size; i++) {
            sw.append(" ");
        }
        return this;
    }

    @Override
    public SqlWriter newLine() {
        // Uses the platform separator, for example "\r\n" on Windows.
        sw.append(System.lineSeparator());
        return this;
    }

    @Override
    public SqlWriter sqlEnd() {
        sw.append(";");
        return this;
    }

    @Override
    public SqlWriter cloneEmpty() {
        return new SqlPrettyWriter(dialect, defaultConfig, tableConfigs);
    }

    @Override
    public SqlDialect getDialect() {
        return dialect;
    }

    @Override
    public SqlString toSqlString() {
        return new SqlString(dialect, sw.toString());
    }

    @Override
    public ConvertConfig getConfig(String tableName) {
        // A null or empty name gets the default settings.
        if (tableName == null || tableName.isEmpty()) {
            return defaultConfig;
        }
        // Map keys must be upper case for a match; for example, "emp" finds "EMP". Locale.US keeps
        // the casing independent of the system locale.
        String formattedTableName = tableName.toUpperCase(Locale.US);
        if (tableConfigs.containsKey(formattedTableName)) {
            return tableConfigs.get(formattedTableName);
        }
        return tableConfigs.containsKey(formattedTableName) ? tableConfigs.get(formattedTableName) : defaultConfig;
    }
}
