/*
 * Writes the compression-level table option for the DWS dialect as COMPRESSLEVEL = followed by the
 * node's level value. Single spaces surround the equals sign, and nothing is written before the
 * keyword or after the value.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCompressLevel;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableOptionCompressLevel.class, dialect = SqlDialect.DWS)
public class SqlTableOptionCompressLevelUnparser implements UnParser<SqlTableOptionCompressLevel> {
    @Override
    public void unparse(SqlTableOptionCompressLevel node, SqlWriter writer, UnParserContext context) {
        writer.append("COMPRESSLEVEL").writeSpace(1).append("=").writeSpace(1).append(node.getCompressLevel());
    }
}
