/*
 * Registers the DWS-dialect unparser for the data-directory table option with the annotation's
 * Unsupported flag set. Its unparse method ignores the node and the context and appends nothing to
 * the writer, so the option contributes no text.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionDataDirectory;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableOptionDataDirectory.class, dialect = SqlDialect.DWS, Unsupported = true)
public class SqlTableOptionDataDirectoryUnParser implements UnParser<SqlTableOptionDataDirectory> {

    @Override
    public void unparse(SqlTableOptionDataDirectory sqlNode, SqlWriter writer, UnParserContext context) {
        // Unsupported option, nothing is written
    }
}
