/*
 * Renders one cursor argument declaration as its identifier, a space, then its type node, which
 * writes itself.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.DeclCursorArg;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DeclCursorArg.class)
public class DeclCursorArgUnParser implements UnParser<DeclCursorArg> {
  @Override
  public void unParse(DeclCursorArg sqlNode, SqlWriter writer, UnParserContext context) {
    // Both parts are required, because the type node is used without a null check. No trailing
    // space follows: identifier p_id with type integer gives "p_id integer".
    writer.append(sqlNode.getAnyIdentifier()).writeSpace();
    sqlNode.getTypeName().unParse(writer, context);
  }
}
