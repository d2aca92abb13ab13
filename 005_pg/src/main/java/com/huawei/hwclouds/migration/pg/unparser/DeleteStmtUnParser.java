/*
 * Writes a DELETE statement: an optional WITH clause, DELETE FROM the target relation, an optional
 * USING list, then either a WHERE condition or WHERE CURRENT OF a cursor name.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.DeleteStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DeleteStmt.class)
public class DeleteStmtUnParser implements UnParser<DeleteStmt> {
  @Override
  public void unParse(DeleteStmt sqlNode, SqlWriter writer, UnParserContext context) {
    // The WITH clause is written directly before DELETE, so any separating space must come from
    // its own output.
    if (sqlNode.getWithClause() != null) {
      sqlNode.getWithClause().unParse(writer, context);
    }
    writer.append("DELETE FROM ");
    sqlNode.getRelationExprOptAlias().unParse(writer, context);
    // Only the from-list of the USING clause is rendered, wrapped in spaces on both sides.
    if (sqlNode.getUsingClause() != null) {
      writer.append(" USING ");
      sqlNode.getUsingClause().getFromList().unParse(writer, context);
      writer.writeSpace();
    }
    // A condition takes precedence. The cursor form is used only when no condition exists, so the
    // two are never both written.
    if (sqlNode.getWhereClause() != null) {
      writer.append(" WHERE ");
      sqlNode.getWhereClause().unParse(writer, context);
    } else if (sqlNode.getWhereCurrentName() != null) {
      writer.append(" WHERE CURRENT OF ").append(sqlNode.getWhereCurrentName());
    }
  }
}
