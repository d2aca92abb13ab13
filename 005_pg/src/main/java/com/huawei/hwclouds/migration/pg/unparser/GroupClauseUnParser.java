/*
 * Writes a GROUP BY clause for SqlDialect.DWS.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.GroupClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes GROUP BY and its items, comma separated.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GroupClause.class)
public class GroupClauseUnParser implements UnParser<GroupClause> {
    @Override
    public void unParse(GroupClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("GROUP BY ");
        // The item list must be non-null.
        sqlNode.getGroupByItemSqlNodeList().unParse(writer, context);
        // The trailing space lets the next clause be appended directly without its own leading
        // space.
        writer.writeSpace();
    }
}
