/*
 * Builds SQL text in an in-memory buffer through chained calls that each return this same writer.
 * toSqlString then pairs the buffered text with the dialect. Spaces, two-space indentation per
 * level, line breaks and the closing semicolon are written only when a caller asks for them.
 * getConfig looks up per-table conversion settings and falls back to a default, and cloneEmpty
 * creates an empty writer with the same dialect and settings.
 */
package com.huawei.hwclouds.scs.sql.writer;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.util.SqlString;

import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 格式化的 SQL 写入器实现。支持换行、缩进、SQL结束分号等。
 */
public class SqlPrettyWriter implements SqlWriter {
    private static final Logger LOGGER = LogManager.getLogger(SqlPrettyWriter.class);
    /**
     * Each indentation level writes this many spaces, so indentation(3) writes 6.
     */
    private static final int INDENTATION_SPACE_SIZE = 2;

    private SqlDialect dialect;

    private int indentationLevel = 0;

    private StringWriter sw = new StringWriter();

    private ConvertConfig defaultConfig;

    /**
     * Keys must be upper-cased with Locale.US, because getConfig upper-cases the name before
     * looking it up.
     */
    private Map<String, ConvertConfig> tableConfigs;

    /**
     * 创建格式化输出的 SqlWriter
     *
     * @param dialect 输出的方言
     * @param defaultConfig 默认转换配置
     * @param tableConfigs 按大写表名索引的转换配置
     */
    public SqlPrettyWriter(SqlDialect dialect, ConvertConfig defaultConfig,
                           Map<String, ConvertConfig> tableConfigs) {
        this.dialect = dialect;
        this.defaultConfig = defaultConfig;
        this.tableConfigs = tableConfigs;
    }

    @Override
    public SqlWriter append(String sql) {
        if (sql == null || sql.isEmpty()) {
            return this;
        }
        sw.append(sql);
        return this;
    }

    @Override
    public SqlWriter append(SqlWriter writer) {
        // Copies the other writer's text as it stands at this call, so later writes to that writer
        // do not show up here.
        sw.append(writer.toSqlString().getSql());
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
    public SqlWriter writeSpace() {
        sw.append(" ");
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
        // Uses the platform line separator, so the output differs between Windows and Unix.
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
        return new SqlString(dialect, sw.toString());
    }

    @Override
    public SqlDialect getDialect() {
        return dialect;
    }

    @Override
    public SqlWriter cloneEmpty() {
        // The new writer gets a fresh buffer but shares the same config map reference.
        return new SqlPrettyWriter(dialect, defaultConfig, tableConfigs);
    }

    @Override
    public ConvertConfig getConfig(String tableName) {
        if (tableName == null || tableName.isEmpty()) {
            return defaultConfig;
        }
        // For example, "orders" becomes "ORDERS". Locale.US keeps the result from depending on
        // locale-specific casing rules.
        String formattedTableName = tableName.toUpperCase(Locale.US);
        // Names not in the map fall back to defaultConfig, but a key present with a null value
        // returns null.
        return tableConfigs.containsKey(formattedTableName) ? tableConfigs.get(formattedTableName) : defaultConfig;
    }

}
