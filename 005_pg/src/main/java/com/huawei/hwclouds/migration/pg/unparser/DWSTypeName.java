/*
 * Decides whether a column's declared type may serve as a distribution column. It checks the type
 * against a fixed set of allowed SqlTypeName values, filled once when the class loads.
 * checkColType looks only at the numeric or the character part of the simple type name, and
 * refuses bit types and every other form. The set is private and only the static block adds to it,
 * so every call reads the same contents without setup.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.nodes.SimpleTypeName;
import com.huawei.hwclouds.migration.pg.nodes.SqlTypeName;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;

import java.util.HashSet;
import java.util.Set;

/**
 * DWSTypeName, column types that DWS supports as distribution columns
 *
 */
public class DWSTypeName {
  /**
   * Allowed type names, held in a HashSet so that each lookup depends only on SqlTypeName
   * equality.
   */
  private static Set<SqlTypeName> supportDistributedColumns = new HashSet<>();

  static {
    // Numeric, character, date-time, interval, enum, serial and binary names are listed. A name
    // absent here is refused by checkColType.
    supportDistributedColumns.add(SqlTypeName.TINYINT);
    supportDistributedColumns.add(SqlTypeName.SMALLINT);
    supportDistributedColumns.add(SqlTypeName.INT);
    supportDistributedColumns.add(SqlTypeName.BIGINT);
    supportDistributedColumns.add(SqlTypeName.NUMERIC);
    supportDistributedColumns.add(SqlTypeName.DECIMAL);
    supportDistributedColumns.add(SqlTypeName.DEC);
    supportDistributedColumns.add(SqlTypeName.INTEGER);
    supportDistributedColumns.add(SqlTypeName.MEDIUMINT);
    supportDistributedColumns.add(SqlTypeName.SERIAL);
    supportDistributedColumns.add(SqlTypeName.FIXED);
    supportDistributedColumns.add(SqlTypeName.CHAR);
    supportDistributedColumns.add(SqlTypeName.CHARACTERVARYING);
    supportDistributedColumns.add(SqlTypeName.VARCHAR);
    supportDistributedColumns.add(SqlTypeName.TEXT);
    supportDistributedColumns.add(SqlTypeName.TINYTEXT);
    supportDistributedColumns.add(SqlTypeName.MEDIUMTEXT);
    supportDistributedColumns.add(SqlTypeName.LONGTEXT);
    supportDistributedColumns.add(SqlTypeName.DATE);
    supportDistributedColumns.add(SqlTypeName.TIME);
    supportDistributedColumns.add(SqlTypeName.TIMESTAMP);
    supportDistributedColumns.add(SqlTypeName.DATETIME);
    supportDistributedColumns.add(SqlTypeName.YEAR);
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
    supportDistributedColumns.add(SqlTypeName.BIGSERIAL);
    supportDistributedColumns.add(SqlTypeName.SMALLSERIAL);
    supportDistributedColumns.add(SqlTypeName.BINARY);
  }

  public static boolean checkColType(TypeName colTypeName) {
    // Precondition: colTypeName and its simple type name are non-null, since both are dereferenced
    // without checks.
    SimpleTypeName simpleTypeName = colTypeName.getSimpleTypeName();
    // Bit types are checked first and refused even if a numeric or character part is also set.
    if (simpleTypeName.getBitType() != null) {
      return false;
    }
    // When both are set, the numeric part wins and only its name is looked up: BIGINT returns
    // true.
    if (simpleTypeName.getNumericType() != null) {
      return supportDistributedColumns.contains(simpleTypeName.getNumericType().getNumeric());
    }
    // Character types are accepted by name: VARCHAR returns true.
    if (simpleTypeName.getCharacterType() != null) {
      return supportDistributedColumns.contains(simpleTypeName.getCharacterType().getCharacterName());
    }
    // A type that has no bit, numeric or character part is refused.
    return false;
  }
}
