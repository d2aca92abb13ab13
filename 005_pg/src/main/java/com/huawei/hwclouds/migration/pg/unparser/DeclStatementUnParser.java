/*
 * Builds one declaration line of a procedural block from a DeclStatement node. Optional parts are
 * appended in a fixed order: alias, type, NOT NULL, default, cursor definition, then assignment.
 * Each part writes its own leading space, and the line always ends in a semicolon.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.DeclStatement;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DeclStatement.class)
public class DeclStatementUnParser implements UnParser<DeclStatement> {
  @Override
  public void unParse(DeclStatement sqlNode, SqlWriter writer, UnParserContext context) {
    writer.append(sqlNode.getColumnName());
    if (sqlNode.getAlias() != null) {
      writer.writeSpace().append("ALIAS FOR").writeSpace().append(sqlNode.getAlias());
    }
    if (sqlNode.getTypeName() != null) {
      writer.writeSpace();
      sqlNode.getTypeName().unParse(writer, context);
    }
    if (sqlNode.isNotNull()) {
      writer.writeSpace();
      writer.append("NOT NULL");
    }
    if (sqlNode.getDefaultValue() != null) {
      writer.writeSpace().append("DEFAULT").writeSpace();
      sqlNode.getDefaultValue().unParse(writer, context);
    }
    // The scroll option, argument list and select statement are written only for a cursor
    // declaration. The cursor select statement is then required.
    if (sqlNode.getCursor() != null) {
      if (sqlNode.getOptScrollable() != null) {
        writer.writeSpace().append(sqlNode.getOptScrollable());
      }
      writer.writeSpace().append(sqlNode.getCursor());
      // Arguments sit in parentheses with a space before the opening one: one argument p int gives
      // " (p int)".
      if (sqlNode.getDeclCursorArgList() != null) {
        writer.writeSpace().append("(");
        sqlNode.getDeclCursorArgList().unParse(writer, context);
        writer.append(")");
      }
      // The getDeclIsFor text is written as stored, with a space on each side, before the cursor's
      // select.
      writer.writeSpace().append(sqlNode.getDeclIsFor()).writeSpace();
      sqlNode.getCursorSelectStmt().unParse(writer, context);
    }
    // An assignment needs both operator and expression. If either is missing, the whole clause is
    // dropped.
    if (sqlNode.getAssignOperator() != null && sqlNode.getAssignExpression() != null) {
      writer.writeSpace().append(sqlNode.getAssignOperator()).writeSpace();
      sqlNode.getAssignExpression().unParse(writer, context);
    }
    // The semicolon is appended directly, with no space before it.
    writer.append(";");
  }
}
