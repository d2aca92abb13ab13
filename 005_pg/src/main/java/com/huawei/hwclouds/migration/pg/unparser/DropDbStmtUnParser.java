/*
 * Writes DROP DATABASE with optional IF EXISTS and the database name, then a WITH list holding
 * FORCE once for each counted drop option.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.DropDbStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DropDbStmt.class)
public class DropDbStmtUnParser implements UnParser<DropDbStmt> {
  @Override
  public void unParse(DropDbStmt sqlNode, SqlWriter writer, UnParserContext context) {
    writer.append("DROP DATABASE ");
    if (sqlNode.isIfExists()) {
      writer.append("IF EXISTS ");
    }
    writer.append(sqlNode.getName()).writeSpace();
    // Only the count of drop options is used, not their content. A count of zero or less omits the
    // WITH list, leaving the name and a space.
    if (sqlNode.getDropOptionListCnt() > 0) {
      writer.append("WITH (");
      // Each entry is FORCE plus a space, with a comma between entries. A count of 2 gives "WITH
      // (FORCE , FORCE )".
      for (int i = 0; i < sqlNode.getDropOptionListCnt(); i++) {
        writer.append("FORCE ");
        if (i != sqlNode.getDropOptionListCnt() - 1) {
          writer.append(", ");
        }
      }
      writer.append(")");
    }
  }
}
