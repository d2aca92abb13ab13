/*
 * Handles the table UNION option for the DWS dialect by emitting no SQL text for it.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionUnion;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The registration ties this node type to the DWS dialect with the Unsupported flag set.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlTableOptionUnion.class, Unsupported = true)
public class SqlTableOptionUnionUnParser implements UnParser<SqlTableOptionUnion> {
    @Override
    public void unparse(SqlTableOptionUnion sqlNode, SqlWriter writer, UnParserContext context) {

    }
}
