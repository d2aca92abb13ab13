/*
 * Parses SQL statements into one syntax tree and writes them back out in the DWS dialect, using
 * table-keyed conversion settings. The constructor builds the settings map in order: first the
 * built-in table entries from DWSConfig.loadTableConfigs, then the caller's entries, each cloned
 * and merged with defaultConfig. Without caller entries, a flag entry holding defaultConfig is
 * added instead. parse grows the tree, convert renders all of it, and reset swaps in an empty
 * root. count, failCount and lastTime are only stored and exposed through accessors.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.db.migration.interfaces.DatabaseConvertor;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.pg.nodes.SqlRoot;
import com.huawei.hwclouds.migration.pg.parser.PgEntranceParser;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.util.SqlString;
import com.huawei.hwclouds.migration.pg.writer.SqlPrettyWriter;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 功    能：Pg数据库搬迁服务
 */
public class PgConvertor implements DatabaseConvertor {
    /**
     * 原始SQL转换为抽象语法树后的根节点
     */
    private SqlRoot root = null;
    /**
     * 目前支持的SQL类型
     */
    private SqlDialect dialect = SqlDialect.DWS;
    /**
     * Settings used when none are passed in; convert hands them to the writer beside the table
     * map.
     */
    private DWSConfig defaultConfig;
    /**
     * Keys are stored upper-cased, so lookups must use upper-case names.
     */
    private Map<String, ConvertConfig> tableConfigs;
    private Integer count = 0;
    private Integer failCount = 0;
    /**
     * Starts as the creation time in epoch milliseconds; nothing here updates it except the
     * setter.
     */
    private Long lastTime = new Date().getTime();

    public PgConvertor(Map<String, DWSConfig> configs) {
        // A null default makes the other constructor fall back to DWSConfig.buildConfig().
        this(null, configs);
    }

    public PgConvertor(DWSConfig dwsConfig, Map<String, DWSConfig> configs) {
        //global configs
        this.tableConfigs = new HashMap<>();
        //no param config,use default config
        this.defaultConfig = dwsConfig == null ? DWSConfig.buildConfig() : dwsConfig;
        //table default config
        Map<String, DWSConfig> tableDefaultConfigs = DWSConfig.loadTableConfigs();
        for (Map.Entry<String, DWSConfig> et : tableDefaultConfigs.entrySet()) {
            // Upper-casing the key makes a later caller entry with the same name in any case
            // replace this built-in one.
            tableConfigs.put(et.getKey().toUpperCase(Locale.US), et.getValue().clone().merge(defaultConfig));
        }
        //table custom config
        if (null != configs) {
            for (Map.Entry<String, DWSConfig> et : configs.entrySet()) {
                // Caller entries are put after the built-in ones, so on a key clash the caller's
                // merged copy wins.
                tableConfigs.put(et.getKey().toUpperCase(Locale.ROOT), et.getValue().clone().merge(defaultConfig));
            }
        } else //no config file
        {
            // The key is stored as "PARAM.CONFIG.FLAG", and it maps to defaultConfig itself, not a
            // merged clone; it exists only when no caller map was given.
            tableConfigs.put("param.config.flag".toUpperCase(Locale.ROOT), defaultConfig);
        }
    }

    /**
     * Parse一个SQL语句
     */
    @Override
    public void parse(String sql) throws ParserException {
        // A new parser is created for each statement, so no parser state carries over between
        // calls.
        PgEntranceParser parser = new PgEntranceParser();
        SqlRoot sqlNode = parser.parse(sql);
        // The first parsed statement becomes the root, and every later one is attached beneath it
        // with addNode.
        if (root == null) {
            root = sqlNode;
        } else {
            root.addNode(sqlNode);
        }

    }

    /**
     * 对已parse的SQL进行转换
     */
    @Override
    public SqlString convert() throws ParserException {
        if (root == null) {
            // Thrown only if parse was never called and reset was not either, since reset leaves a
            // non-null empty root.
            throw new ParserException("No parse sql defined.");
        }

        // A fresh context and writer per call mean calling convert twice renders the whole tree
        // twice, without leftover state.
        UnParserContext context = new UnParserContext();
        SqlPrettyWriter writer = new SqlPrettyWriter(dialect, defaultConfig, tableConfigs);
        root.unParse(writer, context);
        return writer.toSqlString();
    }

    /**
     * 重置操作，如果前面parse或convert异常，调用本方法可以进行容错处理
     */
    @Override
    public void reset() {

        // After reset, root is an empty SqlRoot rather than null, so the next parse adds under it
        // and convert no longer throws.
        this.root = new SqlRoot();

    }

    public Map<String, ConvertConfig> getConfigs() {
        return this.tableConfigs;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }
}
