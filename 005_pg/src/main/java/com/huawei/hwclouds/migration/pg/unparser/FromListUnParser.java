/*
 * Renders a from list by handing its table clause node list to that list's unparser. No separators
 * are written here.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FromList;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FromList.class)
public class FromListUnParser implements UnParser<FromList> {
    @Override
    public void unParse(FromList sqlNode, SqlWriter writer, UnParserContext context) {
        // The table clause list must be non-null, as it is dereferenced without a check.
        sqlNode.getTableClauseSqlNodeList().unParse(writer, context);
    }
}
