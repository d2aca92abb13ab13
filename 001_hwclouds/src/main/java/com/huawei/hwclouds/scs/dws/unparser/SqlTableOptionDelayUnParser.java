/*
 * Registers the DWS-dialect unparser for the delay table option with the annotation's Unsupported
 * flag set. Its unparse method ignores its node and context and appends nothing to the writer, so
 * the option contributes no text.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionDelay;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableOptionDelay.class, dialect = SqlDialect.DWS, Unsupported = true)
public class SqlTableOptionDelayUnParser implements UnParser<SqlTableOptionDelay> {

    @Override
    public void unparse(SqlTableOptionDelay sqlNode, SqlWriter writer, UnParserContext context) {
        // Unsupported option, nothing is written
    }
}
