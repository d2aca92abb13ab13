/*
 * Registers the DWS-dialect unparser for the auto-increment table option with the annotation's
 * Unsupported flag set. Its unparse method ignores the node and the context and appends nothing to
 * the writer, so this option adds no text to the generated statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionAutoIncrement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableOptionAutoIncrement.class, dialect = SqlDialect.DWS, Unsupported = true)
public class SqlTableOptionAutoIncrementUnParser implements UnParser<SqlTableOptionAutoIncrement> {

    @Override
    public void unparse(SqlTableOptionAutoIncrement sqlNode, SqlWriter writer, UnParserContext context) {
        // Unsupported option, nothing is written
    }
}
