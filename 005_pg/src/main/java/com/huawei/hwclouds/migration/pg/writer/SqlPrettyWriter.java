/*
 * Builds SQL text for the PG converter by appending to a single StringWriter, with each method
 * returning this so calls can be chained. toSqlString wraps the current text with the dialect.
 * getConfig picks the table's conversion settings, falling back to the default ones. cloneEmpty
 * starts a fresh buffer that keeps the same dialect and configuration maps.
 */
package com.huawei.hwclouds.migration.pg.writer;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.util.SqlString;

import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 生成PRETTY SQL文本实体
 *
 */
public class SqlPrettyWriter implements SqlWriter {
    private static final Logger LOGGER = LogManager.getLogger(SqlPrettyWriter.class);
    /**
     * Each indentation level writes this many spaces, so indentation(3) emits 6.
     */
    private static final int INDENTATION_SPACE_SIZE = 2;

    private SqlDialect dialect;
    private int indentationLevel;
    private StringWriter sw;
    private ConvertConfig defaultConfig;
    private Map<String, ConvertConfig> tableConfigs;

    /**
     * 生成WRITER
     *
     * @param dialect    dialect
     * @param defaultConfig defaultConfig
     * @param tableConfigs  tableConfigs
     */
    public SqlPrettyWriter(SqlDialect dialect, ConvertConfig defaultConfig, Map<String, ConvertConfig> tableConfigs) {
        this.indentationLevel = 0;
        this.sw = new StringWriter();
        this.dialect = dialect;
        this.defaultConfig = defaultConfig;
        this.tableConfigs = tableConfigs;
    }

    @Override
    public SqlWriter append(String sql) {
        // Skipping null matters because StringWriter.append(null) would write the text "null".
        if (sql == null || sql.isEmpty()) {
            return this;
        }
        sw.append(sql);
        return this;
    }

    @Override
    public SqlWriter append(SqlWriter writer) {
        // Copies the other writer's text as it is now, so later appends to that writer do not show
        // up here.
        sw.append(writer.toSqlString().getSql());
        return this;
    }

    @Override
    public SqlWriter writeSpace() {
        sw.append(" ");
        return this;
    }

    @Override
    public SqlWriter writeSpace(int size) {
        for (int i = 0; i < size; i++) {
            sw.append(" ");
        }
        return this;
    }

    @Override
    public SqlWriter indentation(int level) {
        for (int i = 0; i < level; i++) {
            writeSpace(INDENTATION_SPACE_SIZE);
        }
        return this;
    }

    @Override
    public SqlWriter newLine() {
        // Uses the platform separator, so the output holds CRLF on Windows and LF elsewhere.
        sw.append(System.lineSeparator());
        return this;
    }

    @Override
    public SqlWriter sqlEnd() {
        sw.append(";");
        return this;
    }

    @Override
    public SqlString toSqlString() {
        // The buffer is not cleared, so each call returns all text written so far.
        return new SqlString(dialect, sw.toString());
    }

    @Override
    public SqlDialect getDialect() {
        return dialect;
    }

    /**
     * func get config by table
     *
     * @param tableName tableName
     * @return config
     */
    @Override
    public ConvertConfig getConfig(String tableName) {
        if (tableName == null || tableName.isEmpty()) {
            return defaultConfig;
        }
        // Map keys must be upper case for a match, e.g. "orders" is looked up as "ORDERS"; a
        // missing key yields the default config.
        String formattedTableName = tableName.toUpperCase(Locale.US);
        return tableConfigs.containsKey(formattedTableName) ? tableConfigs.get(formattedTableName) : defaultConfig;
    }

    /**
     * clone empty
     *
     * @return sqlPrettyWriter
     */
    @Override
    public SqlWriter cloneEmpty() {
        // The new writer gets an empty buffer but shares the same config map and default config
        // objects.
        return new SqlPrettyWriter(dialect, defaultConfig, tableConfigs);
    }
}
