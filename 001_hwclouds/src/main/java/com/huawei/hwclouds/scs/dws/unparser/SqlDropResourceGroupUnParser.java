/*
 * Maps a resource group drop onto DWS as DROP RESOURCE POOL name, then ends the statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropResourceGroup;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * DROP GROUP 解析
 *
 */
@UnParserAnnotation(sqlnode = SqlDropResourceGroup.class, dialect = SqlDialect.DWS)
public class SqlDropResourceGroupUnParser implements UnParser<SqlDropResourceGroup> {
    @Override
    public void unparse(SqlDropResourceGroup sqlDropResourceGroup, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("RESOURCE POOL").writeSpace(1);
        // The name goes through QuoteUtils.removeSingleQuote, so a quoted literal such as 'rg1' is
        // written bare as rg1. The name is not null-checked here.
        String resrourceGroupName = QuoteUtils.removeSingleQuote(sqlDropResourceGroup.getResourceGroupName());
        writer.append(resrourceGroupName);
        writer.sqlEnd();
    }
}
