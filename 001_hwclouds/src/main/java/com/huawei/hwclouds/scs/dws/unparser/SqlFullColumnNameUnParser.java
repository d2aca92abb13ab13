/*
 * Writes a dotted column name by temporarily setting the context's node-list separator to "."
 * while the name list unparses itself. The reset runs in a finally block, so a failure part-way
 * does not leave later lists joined with dots.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlFullColumnName;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlFullColumnName.class)
public class SqlFullColumnNameUnParser implements UnParser<SqlFullColumnName> {

    @Override
    public void unparse(SqlFullColumnName columnName, SqlWriter writer, UnParserContext context) {
        context.setNodeListSeparator(".");
        try {
            columnName.getNames().unparse(writer, context);
        } finally {
            context.resetNodeListSeparator();
        }
    }
}
