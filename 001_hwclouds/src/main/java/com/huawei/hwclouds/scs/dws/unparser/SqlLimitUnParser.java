/*
 * Renders a limit node as LIMIT, the limit expression and, if present, the offset expression after
 * one space. No OFFSET keyword or comma is written between the two expressions.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlLimit;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlLimit UnParser
 *
 */

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlLimit.class)
public class SqlLimitUnParser implements UnParser<SqlLimit> {
    @Override
    public void unparse(SqlLimit limit, SqlWriter writer, UnParserContext context)  {
        writer.append("LIMIT");
        writer.writeSpace(1);
        limit.getLimit().unparse(writer, context);
        if (limit.getOffset() != null){
            writer.writeSpace(1);
            limit.getOffset().unparse(writer, context);
        }
    }
}
