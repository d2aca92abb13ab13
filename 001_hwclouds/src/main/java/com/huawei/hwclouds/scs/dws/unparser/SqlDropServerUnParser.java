/*
 * Writes DROP SERVER [IF EXISTS] name for DWS and ends the statement. The server name is appended
 * exactly as the node holds it.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropServer;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * DROP SERVER 解析
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDropServer.class)
public class SqlDropServerUnParser implements UnParser<SqlDropServer> {
    @Override
    public void unparse(SqlDropServer ds, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("SERVER").writeSpace(1);
        if (ds.isIfExists()) {
            writer.append("IF").writeSpace(1).append("EXISTS").writeSpace(1);
        }
        // Without a name, the output stops at the keywords and their trailing space.
        if (ds.getServerName() != null) {
            writer.append(ds.getServerName());
        }
        writer.sqlEnd();
    }
}
