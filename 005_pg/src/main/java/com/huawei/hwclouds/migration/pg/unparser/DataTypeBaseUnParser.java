/*
 * Writes the raw data-type text held by a DataTypeBase node to the writer, as stored.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.DataTypeBase;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DataTypeBase.class)
public class DataTypeBaseUnParser implements UnParser<DataTypeBase> {
  @Override
  public void unParse(DataTypeBase sqlNode, SqlWriter writer, UnParserContext context) {
    // A null type writes nothing at all, with no placeholder or space, so the caller's spacing is
    // left as is.
    if (sqlNode.getDataType() != null) {
      writer.append(sqlNode.getDataType());
    }
  }
}
