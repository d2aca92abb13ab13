/*
 * Emits a CREATE VIEW statement from a parsed view node. It writes optional OR REPLACE, the
 * optional getOptTemp text and RECURSIVE, then the view name, an optional column list and WITH
 * options, and finally AS followed by the defining query. Every optional part carries its own
 * trailing space, so parts can be skipped without doubling spaces.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateViewStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateViewStmt.class)
public class CreateViewStmtUnParser implements UnParser<CreateViewStmt> {
  @Override
  public void unParse(CreateViewStmt sqlNode, SqlWriter writer, UnParserContext context) {
    writer.append("CREATE").writeSpace();
    if (sqlNode.isReplace()) {
      writer.append("OR REPLACE").writeSpace();
    }
    if (sqlNode.getOptTemp() != null) {
      writer.append(sqlNode.getOptTemp()).writeSpace();
    }
    if (sqlNode.isRecursive()) {
      writer.append("RECURSIVE").writeSpace();
    }
    writer.append("VIEW").writeSpace();
    writer.append(sqlNode.getViewName()).writeSpace();
    // Columns are joined by comma and space inside parentheses: a and b give "(a, b) ".
    if (sqlNode.getOptColumnList() != null) {
      writer.append("(");
      writer.append(String.join(", ", sqlNode.getOptColumnList()));
      writer.append(")").writeSpace();
    }
    // Relation options render themselves after WITH. The added space keeps them apart from AS.
    if (sqlNode.getRelOptions() != null) {
      writer.append("WITH").writeSpace();
      sqlNode.getRelOptions().unParse(writer, context);
      writer.writeSpace();
    }
    writer.append("AS").writeSpace();
    // The query node writes itself last, so nothing is appended after it here.
    sqlNode.getSelectStmt().unParse(writer, context);
  }
}
