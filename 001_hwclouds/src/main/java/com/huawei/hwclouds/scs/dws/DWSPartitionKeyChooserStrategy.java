/*
 * Picks the distribution key columns for a DWS CREATE TABLE by trying sources in a fixed order:
 * column names from the table.partition-key.name setting, then the primary key, then unique keys,
 * then the first column whose type can be distributed. Primary and unique keys are found through a
 * matching index first and through per-column flags otherwise. Their columns are filtered against
 * the static type whitelist, and a ParserRuntimeException is thrown when nothing survives. One
 * entry point returns just the columns; the other wraps either columns or unique constraints in a
 * fresh SqlCreateTable, so the caller can tell which kind it got.
 */
package com.huawei.hwclouds.scs.dws;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.config.PartitionKeyChooseStrategy;
import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.nodes.SqlUKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * DWS - 分区键选择策略 - 实现类
 * 只有数据类型在 supportDistributedColumns 中的列才能作为分布列。
 */
public class DWSPartitionKeyChooserStrategy implements PartitionKeyChooseStrategy {
  private static final Logger LOGGER = LogManager.getLogger(DWSPartitionKeyChooserStrategy.class);

  /**
   * Shared static whitelist used by the default pick and by both filtering helpers; a column
   * becomes a distribution column only if its type name is a member. It is filled once in the
   * static block below, and this class never changes it afterwards.
   */
  private static Set<SqlTypeName> supportDistributedColumns = new HashSet<SqlTypeName>(); // 可作为分布列的数据类型
  static {
    supportDistributedColumns.add(SqlTypeName.TINYINT);
    supportDistributedColumns.add(SqlTypeName.SMALLINT);
    supportDistributedColumns.add(SqlTypeName.INT);
    supportDistributedColumns.add(SqlTypeName.INT64);
    supportDistributedColumns.add(SqlTypeName.FLOAT64);
    supportDistributedColumns.add(SqlTypeName.BIGINT);
    supportDistributedColumns.add(SqlTypeName.BOOL);
    supportDistributedColumns.add(SqlTypeName.BYTES);
    supportDistributedColumns.add(SqlTypeName.NUMERIC);
    supportDistributedColumns.add(SqlTypeName.BIGNUMERIC);
    supportDistributedColumns.add(SqlTypeName.DECIMAL);
    supportDistributedColumns.add(SqlTypeName.DEC);
    supportDistributedColumns.add(SqlTypeName.INTEGER);
    supportDistributedColumns.add(SqlTypeName.MEDIUMINT);
    supportDistributedColumns.add(SqlTypeName.SERIAL);
    supportDistributedColumns.add(SqlTypeName.FIXED);
    supportDistributedColumns.add(SqlTypeName.CHAR);
    supportDistributedColumns.add(SqlTypeName.VARCHAR);
    supportDistributedColumns.add(SqlTypeName.VARCHAR2);
    supportDistributedColumns.add(SqlTypeName.TEXT);
    supportDistributedColumns.add(SqlTypeName.STRING);
    supportDistributedColumns.add(SqlTypeName.STRUCT);
    supportDistributedColumns.add(SqlTypeName.TINYTEXT);
    supportDistributedColumns.add(SqlTypeName.MEDIUMTEXT);
    supportDistributedColumns.add(SqlTypeName.LONGTEXT);
    supportDistributedColumns.add(SqlTypeName.DATE);
    supportDistributedColumns.add(SqlTypeName.TIME);
    supportDistributedColumns.add(SqlTypeName.TIMESTAMP);
    supportDistributedColumns.add(SqlTypeName.DATETIME);
    supportDistributedColumns.add(SqlTypeName.YEAR);
    supportDistributedColumns.add(SqlTypeName.INTERVAL);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_YEAR);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_YEAR_MONTH);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_MONTH);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_DAY);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_DAY_HOUR);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_DAY_MINUTE);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_DAY_SECOND);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_HOUR);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_HOUR_MINUTE);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_HOUR_SECOND);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_MINUTE);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_MINUTE_SECOND);
    supportDistributedColumns.add(SqlTypeName.INTERVAL_SECOND);
    supportDistributedColumns.add(SqlTypeName.ENUM);
    supportDistributedColumns.add(SqlTypeName.SET);
    supportDistributedColumns.add(SqlTypeName.BIGSERIAL);
    supportDistributedColumns.add(SqlTypeName.SMALLSERIAL);
    supportDistributedColumns.add(SqlTypeName.BINARY);
  }

  // 1. 判断用户是否配置
  // 2. 返回主键
  // 3. 返回唯一键
  // 4. 选择第一个数据类型支持分布的列
  @Override
  public List<SqlColumnDefinition> choosePartitionKey(SqlCreateTable table, ConvertConfig config) {
    // Configured names win outright and are not checked against the type whitelist. An empty
    // result, meaning no setting or no name that matches, falls through to the keys.
    List<SqlColumnDefinition> columns = getPartitionColumnsFromConfig(table, config);
    if(columns != null && !columns.isEmpty()){
      return columns;
    }
		// Primary key columns are narrowed to the whitelisted types here, and an error is thrown if
		// none of them remain.
		columns = getPartitionColumnsFromPrimary(table);
    if(!columns.isEmpty()){
      return removeUnSupportColumns(columns);
    }
    // Reached only when no primary key is found. As on the primary path, a unique key whose
    // columns all have unsupported types throws instead of falling back to the default column.
    columns = getPartitionColumnsFromUnique(table);
    if(!columns.isEmpty()){
      return removeUnSupportColumns(columns);
    }
    // Can return null when no column type is in the whitelist.
    return getDefaultPartitionColumn(table);
  }

  // 1. 判断用户是否配置
  // 2. 返回主键     -> 去掉不支持分布的列
  // 3. 唯一键约束   -> 第一个约束中去掉不支持分布的列
  // 4. 唯一键       -> 去掉不支持分布的列
  // 5. 选择第一个数据类型支持分布的列
  @Override
  public SqlCreateTable chooseDistributeKeyContainsConstraint(SqlCreateTable table, ConvertConfig config) {
    // Fresh holder that gets either columns or constraints set, depending on which source matched.
    // The unique-constraint path also rewrites the index columns of the first constraint in place.
    SqlCreateTable sqlCreateTable = new SqlCreateTable();
    List<SqlColumnDefinition> columns = getPartitionColumnsFromConfig(table, config);
    if(columns != null && !columns.isEmpty()){
      sqlCreateTable.setColumns(columns);
      return sqlCreateTable;
    }
    columns = getPartitionColumnsFromPrimary(table);
    if(!columns.isEmpty()){
      columns = removeUnSupportColumns(columns);
      sqlCreateTable.setColumns(columns);
      return sqlCreateTable;
    }
    // Table-level unique constraints are tried before unique indexes and column UNIQUE flags, and
    // they are returned as constraints rather than columns. Only the first one survives the
    // filtering.
    List<SqlTableConstraint> constraintsFromUnique = getConstraintsFromUnique(table);
    if(!constraintsFromUnique.isEmpty()){
      constraintsFromUnique = removeUnSupportConstraintColumns(constraintsFromUnique);
      sqlCreateTable.setConstraints(constraintsFromUnique);
      return sqlCreateTable;
    }
    columns = getPartitionColumnsFromUnique(table);
    if(!columns.isEmpty()){
      columns = removeUnSupportColumns(columns);
      sqlCreateTable.setColumns(columns);
      return sqlCreateTable;
    }
    // Sets null columns when no column type is in the whitelist.
    columns = getDefaultPartitionColumn(table);
    sqlCreateTable.setColumns(columns);
    return sqlCreateTable;
  }

  /**
   * Only the first UNIQUE index is used. If its names match no table column, the result is empty
   * and the caller falls through to the next source. When there is no such index, every column
   * flagged unique is collected, in table order.
   */
  private List<SqlColumnDefinition> getPartitionColumnsFromUnique(SqlCreateTable table) {
    List<SqlCreateIndex> indexs = table.getIndexs();
    for (SqlCreateIndex index : indexs) {
      if (index.getSpecialType() == SqlCreateIndex.SpecialType.UNIQUE) {
        return convertIndexColumns(table, index);
      }
    }
    List<SqlColumnDefinition> res = new ArrayList<>();
    for (SqlColumnDefinition col : table.getColumns()) {
      if (col.isUniquekey()) {
        res.add(col);
      }
    }
    return res;
  }

  /**
   * Same lookup as the unique variant but for PRIMARY. The first primary index decides alone, and
   * column isPrimaryKey flags are read only when no such index exists.
   */
  private List<SqlColumnDefinition> getPartitionColumnsFromPrimary(SqlCreateTable table) {
    List<SqlCreateIndex> indexs = table.getIndexs();
    for (SqlCreateIndex index : indexs) {
      if (index.getSpecialType() == SqlCreateIndex.SpecialType.PRIMARY) {
        return convertIndexColumns(table, index);
      }
    }
    List<SqlColumnDefinition> res = new ArrayList<>();
    for (SqlColumnDefinition col : table.getColumns()) {
      if (col.isPrimaryKey()) {
        res.add(col);
      }
    }
    return res;
  }

  /**
   * Matches table columns to index column names without regard to case. The result keeps the
   * table's column order, not the index order, and index names with no matching column are
   * dropped. Example: columns (a, b, c) with index (C, A) give [a, c].
   */
  private List<SqlColumnDefinition> convertIndexColumns(SqlCreateTable table, SqlCreateIndex index) {
    SqlNodeList<SqlIndexColumnName> primaryColumns = index.getIndexColumns();
    List<SqlColumnDefinition> res = new ArrayList<>();
    for (SqlColumnDefinition col : table.getColumns()) {
      String columnName = col.getColumnName().getIdentifier();
      for (SqlIndexColumnName ic : primaryColumns.getNodes()) {
        if (columnName.equalsIgnoreCase(ic.getColumnName().getIdentifier())) {
          res.add(col);
          break;
        }
      }
    }
    return res;
  }

  /**
   * Reads a comma-separated list of names. The pieces are not trimmed, so a name with spaces
   * around it matches nothing. Example: the setting "b,A" on columns (a, b, c) returns [a, b], in
   * table order. A name listed twice still adds its column once, because the inner loop breaks on
   * the first hit.
   */
  private List<SqlColumnDefinition> getPartitionColumnsFromConfig(SqlCreateTable table, ConvertConfig config) {
    String names = ConfigUtil.getConfigValue(config, "table.partition-key.name", null);
    if (names == null || names.isEmpty()) {
      return Collections.emptyList();
    }
    String[] cols = names.split(",");
    List<SqlColumnDefinition> res = new ArrayList<>();
    for (SqlColumnDefinition col : table.getColumns()) {
      String columnName = col.getColumnName().getIdentifier();
      for (String c : cols) {
        if (columnName.equalsIgnoreCase(c)) {
          res.add(col);
          break;
        }
      }
    }
    return res;
  }

  /**
   * Returns a one-element list holding the first column, in declaration order, whose type is
   * whitelisted. When there is none it returns null, not an empty list.
   */
  private List<SqlColumnDefinition> getDefaultPartitionColumn(SqlCreateTable table) {
    List<SqlColumnDefinition> res = new ArrayList<>();
    for (SqlColumnDefinition c : table.getColumns()) {
      if (supportDistributedColumns.contains(c.getDataType().getTypeName())) {
        res.add(c);
        return res;
      }
    }
    return null;
  }

  /**
   * Keeps only SqlUKeyTableConstraint entries, in table order; a null or empty constraint list
   * gives an empty list.
   */
  private List<SqlTableConstraint> getConstraintsFromUnique(SqlCreateTable table) {
    List<SqlTableConstraint> list = new ArrayList<>();
    List<SqlTableConstraint> constraints = table.getConstraints();
    if (constraints == null || constraints.isEmpty()) {
      return list;
    }
    for (SqlTableConstraint sqlTableConstraint : constraints) {
      if (sqlTableConstraint instanceof SqlUKeyTableConstraint) {
        list.add(sqlTableConstraint);
      }
    }
    return list;
  }

  /**
   * Builds a new list of the columns whose types are whitelisted, in input order, and leaves the
   * input list untouched. Example: [id INT, x of a type outside the set] gives [id]. If every
   * column is unsupported it logs and throws instead of returning an empty list.
   */
  private List<SqlColumnDefinition> removeUnSupportColumns(List<SqlColumnDefinition> columns) {
    List<SqlColumnDefinition> sqlColumnDefinitions = new ArrayList<>();
    for (SqlColumnDefinition sqlColumnDefinition : columns) {
      if (supportDistributedColumns.contains(sqlColumnDefinition.getDataType().getTypeName())) {
        sqlColumnDefinitions.add(sqlColumnDefinition);
      }
    }
    if (sqlColumnDefinitions.isEmpty()) {
      LOGGER.error("Can not found distributed columns!");
      throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
          "Can not found distributed columns! Syntax : distributed columns data type");
    }
    return sqlColumnDefinitions;
  }

  /**
   * Looks only at the first constraint; any later ones are left out of the result.
   */
  private List<SqlTableConstraint> removeUnSupportConstraintColumns(List<SqlTableConstraint> columns) {
    List<SqlTableConstraint> sqlTableConstraints = new ArrayList<>();
    SqlTableConstraint sqlTableConstraint = columns.get(0);
    // Always true for lists built by getConstraintsFromUnique; any other first entry makes the
    // method return the input unchanged.
    if(sqlTableConstraint instanceof SqlUKeyTableConstraint){
      SqlUKeyTableConstraint sqlUKeyTableConstraint = (SqlUKeyTableConstraint) sqlTableConstraint;
      List<SqlIndexColumnName> indexColumns = sqlUKeyTableConstraint.getIndexColumns();
      List<SqlIndexColumnName> sqlIndexColumnNames = new ArrayList<>();
      for (SqlIndexColumnName sqlIndexColumnName : indexColumns) {
        // The type comes from the constraint's own column type identifier, resolved through
        // SqlTypeName.get, not from the table's column definitions.
        if (supportDistributedColumns.contains(SqlTypeName.get(sqlIndexColumnName.getColumnType().getIdentifier()))) {
          sqlIndexColumnNames.add(sqlIndexColumnName);
        }
      }
      if (sqlIndexColumnNames.isEmpty()) {
        LOGGER.error("Can not found distributed columns!");
        throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
            "Can not found distributed columns! Syntax : distributed columns data type");
      }
      // Rewrites this constraint object in place rather than copying it, so any other holder of
      // the same object sees the narrowed column list.
      sqlUKeyTableConstraint.setIndexColumns(sqlIndexColumnNames);
      sqlTableConstraints.add(sqlUKeyTableConstraint);
      return sqlTableConstraints;
    }
    return columns;
  }
}
