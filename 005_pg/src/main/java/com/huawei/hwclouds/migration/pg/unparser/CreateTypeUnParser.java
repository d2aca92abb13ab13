/*
 * Writes a CREATE TYPE statement from a parsed type node: the keywords, the type name, optional
 * text from getAs, then an optional parenthesised element list that renders itself.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateType;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CreateTypeUnParser
 *
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateType.class)
public class CreateTypeUnParser implements UnParser<CreateType> {
  @Override
  public void unParse(CreateType sqlNode, SqlWriter writer, UnParserContext context) {
    writer.append("CREATE TYPE").writeSpace();
    writer.append(sqlNode.getTypeName()).writeSpace();
    if (sqlNode.getAs() != null) {
      writer.append(sqlNode.getAs()).writeSpace();
    }
    // The parentheses belong to the element list. Without one, output ends after the name or the
    // AS text, with a trailing space.
    if (sqlNode.getTableFuncElementList() != null) {
      writer.append("(");
      sqlNode.getTableFuncElementList().unParse(writer, context);
      writer.append(")");
    }
  }
}
