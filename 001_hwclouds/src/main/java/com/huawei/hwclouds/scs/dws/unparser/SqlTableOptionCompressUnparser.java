/*
 * Writes the compression table option for the DWS dialect as COMPRESSION = followed by the value
 * of the node's compression setting. The setting must be non-null, because getValue is called on
 * it directly without any check.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCompress;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableOptionCompress.class, dialect = SqlDialect.DWS)
public class SqlTableOptionCompressUnparser implements UnParser<SqlTableOptionCompress> {
    @Override
    public void unparse(SqlTableOptionCompress sqlTableOptionCompress, SqlWriter writer, UnParserContext context) {
        writer.append("COMPRESSION").writeSpace(1).append("=").writeSpace(1).append(sqlTableOptionCompress.getCompress().getValue());
    }
}
