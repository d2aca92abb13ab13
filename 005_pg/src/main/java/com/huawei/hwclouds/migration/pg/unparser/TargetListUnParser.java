/*
 * Writes a select target list by passing its inner list of target labels, which must be non-null,
 * to that list node; any separators between items are produced there, not here.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TargetList;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TargetList.class)
public class TargetListUnParser implements UnParser<TargetList> {
    @Override
    public void unParse(TargetList sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getTargetLabelSqlNodeList().unParse(writer, context);
    }
}
