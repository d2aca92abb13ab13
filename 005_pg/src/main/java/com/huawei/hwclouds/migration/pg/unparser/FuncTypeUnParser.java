/*
 * Writes a function argument or return type by unparsing its type name, adding no text of its own.
 * The type name must be non-null, as it is used without a check.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncType;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncType.class)
public class FuncTypeUnParser implements UnParser<FuncType> {
    @Override
    public void unParse(FuncType sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getTypeName().unParse(writer, context);
    }
}
