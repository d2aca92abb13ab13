/*
 * Registers the DWS-dialect unparser for the average table option with the annotation's
 * Unsupported flag set. Its unparse method ignores the node and the context and appends nothing to
 * the writer, so the option contributes no text.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionAverage;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableOptionAverage.class, dialect = SqlDialect.DWS, Unsupported = true)
public class SqlTableOptionAverageUnParser implements UnParser<SqlTableOptionAverage> {

    @Override
    public void unparse(SqlTableOptionAverage sqlNode, SqlWriter writer, UnParserContext context) {
        // Unsupported option, nothing is written
    }
}
