/*
 * Registers a DWS-dialect unparser for the password table option; it is flagged Unsupported and
 * its unparse writes nothing for the node.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionPassword;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The dialect and sqlnode pair binds this class to SqlTableOptionPassword nodes when DWS SQL is
 * written.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableOptionPassword.class,
        Unsupported = true)
public class SqlTableOptionPasswordUnParser implements UnParser<SqlTableOptionPassword> {
    /**
     * Leaves the writer and context untouched, so no text for the option comes from here.
     */
    @Override
    public void unparse(SqlTableOptionPassword sqlNode, SqlWriter writer, UnParserContext context) {

    }
}
