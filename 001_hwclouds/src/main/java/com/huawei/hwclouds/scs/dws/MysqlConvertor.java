/*
 * Turns MySQL DDL text into DWS SQL. Each parse call adds its parsed statements to one SqlRoot,
 * and convert unparses that root through a SqlPrettyWriter built with the DWS dialect, the default
 * config and the per-table config map. Call reset or parse before convert, or convert throws.
 */
package com.huawei.hwclouds.scs.dws;

import com.huawei.db.migration.exception.ParserException;
import com.huawei.db.migration.interfaces.DatabaseConvertor;
import com.huawei.hwclouds.scs.mysql.parser.MysqlSchemaParser;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoot;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.util.SqlString;
import com.huawei.hwclouds.scs.sql.writer.SqlPrettyWriter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * mysql兼容
 */
public class MysqlConvertor implements DatabaseConvertor {

  private SqlRoot root = null;
  private SqlDialect dialect = SqlDialect.DWS;
  private DWSConfig defaultConfig;
  private Map<String, ConvertConfig> tableConfigs = new HashMap<>();

  public MysqlConvertor(Map<String, DWSConfig> configs) {
    this(null, configs);
  }

  /**
   * Loaded table configs go in first and caller configs second, so a caller entry replaces a
   * loaded one with the same upper-cased key. Every stored value is a clone merged with the
   * default config.
   */
  public MysqlConvertor(DWSConfig dwsConfig, Map<String, DWSConfig> configs) {
    this.defaultConfig = dwsConfig == null ? DWSConfig.buildConfig() : dwsConfig;
    Map<String, DWSConfig> tableDefaultConfigs = DWSConfig.loadTableConfigs();
    for (Map.Entry<String, DWSConfig> et : tableDefaultConfigs.entrySet()) {
      this.tableConfigs.put(et.getKey().toUpperCase(Locale.US), et.getValue().clone().merge(defaultConfig));
    }
    if (configs != null) {
      for (Map.Entry<String, DWSConfig> et : configs.entrySet()) {
        this.tableConfigs.put(et.getKey().toUpperCase(Locale.US), et.getValue().clone().merge(defaultConfig));
      }
    } else {
      // With no caller configs, the "param.config.flag" entry that the unparsers and DWSMigration
      // read is the default config.
      this.tableConfigs.put(DWSConfig.PARAM_CONFIG_FLAG.toUpperCase(Locale.US), defaultConfig);
    }
  }

  @Override
  public void parse(String sql) throws ParserException {
    MysqlSchemaParser parser = new MysqlSchemaParser();
    SqlRoot sqlNode = parser.parse(sql);
    // The first parse sets the root; later calls, and any call after reset, append to it.
    if (this.root == null) {
      this.root = sqlNode;
    } else {
      this.root.addNode(sqlNode);
    }
  }

  @Override
  public SqlString convert() throws ParserException {
    if (root == null) {
      throw new ParserException("No parse sql defined.");
    }
    UnParserContext context = new UnParserContext();
    SqlPrettyWriter writer = new SqlPrettyWriter(dialect, defaultConfig, tableConfigs);

    root.unparse(writer, context);

    return writer.toSqlString();
  }

  @Override
  public void reset() {
    // Sets an empty root rather than null, so the next parse appends into it and convert no longer
    // throws.
    this.root = new SqlRoot();
  }

  /**
   * Returns the live map, not a copy.
   */
  public Map<String, ConvertConfig> getConfigs() {
    return this.tableConfigs;
  }

}
