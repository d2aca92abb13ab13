/*
 * Handles the table encryption option when rendering SQL for the DWS dialect; the node is consumed
 * but produces no output text.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionEncryption;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlTableOptionEncryption.class, Unsupported = true)
public class SqlTableOptionEncryptionUnParser implements UnParser<SqlTableOptionEncryption> {
    /**
     * Neither the writer nor the context is touched, so the output around this option is
     * unaffected by it.
     */
    @Override
    public void unparse(SqlTableOptionEncryption sqlNode, SqlWriter writer, UnParserContext context) {

    }
}
