/*
 * Writes one bound argument, either as a bare expression or as name := expression when a column
 * identifier is present.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.OpenBound;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * OpenBound输出
 *
  */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = OpenBound.class)
public class OpenBoundUnParser implements UnParser<OpenBound> {
    @Override
    public void unParse(OpenBound sqlNode, SqlWriter writer, UnParserContext context) {
        // With a name, a value x for column c is written as c := x; without a name only x is
        // written.
        if (sqlNode.getColId() != null) {
            writer.append(sqlNode.getColId()).writeSpace().append(":=").writeSpace();
        }
        sqlNode.getExpression().unParse(writer, context);
    }
}
