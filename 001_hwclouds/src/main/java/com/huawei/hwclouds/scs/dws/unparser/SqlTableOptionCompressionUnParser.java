/*
 * Handles the table compression option when rendering SQL for the DWS dialect by writing nothing
 * for it.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCompression;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * Registered for the DWS dialect and this node type with the Unsupported flag set.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlTableOptionCompression.class, Unsupported = true)
public class SqlTableOptionCompressionUnParser implements UnParser<SqlTableOptionCompression> {
    @Override
    public void unparse(SqlTableOptionCompression sqlNode, SqlWriter writer, UnParserContext context) {
    }
}
