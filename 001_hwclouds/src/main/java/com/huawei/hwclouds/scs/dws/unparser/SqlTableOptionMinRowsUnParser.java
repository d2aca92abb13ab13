/*
 * Registers a DWS-dialect unparser for the min-rows table option; it is flagged Unsupported and
 * its unparse writes nothing for the node.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionMinRows;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The dialect and sqlnode pair binds this class to SqlTableOptionMinRows nodes when DWS SQL is
 * written.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableOptionMinRows.class,
        Unsupported = true)
public class SqlTableOptionMinRowsUnParser implements UnParser<SqlTableOptionMinRows> {
    /**
     * Leaves the writer and context untouched, so no text for the option comes from here.
     */
    @Override
    public void unparse(SqlTableOptionMinRows sqlNode, SqlWriter writer, UnParserContext context) {

    }
}
