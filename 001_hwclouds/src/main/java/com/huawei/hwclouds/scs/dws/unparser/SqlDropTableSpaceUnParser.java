/*
 * Writes DROP TABLESPACE followed by the node's uid and ends the statement. It has no IF EXISTS
 * branch.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDropTableSpace;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * DROP TABLESPACE 解析
 *
 */
@UnParserAnnotation(sqlnode = SqlDropTableSpace.class, dialect = SqlDialect.DWS)
public class SqlDropTableSpaceUnParser implements UnParser<SqlDropTableSpace> {
    @Override
    public void unparse(SqlDropTableSpace ds, SqlWriter writer, UnParserContext context) {
        writer.append("DROP").writeSpace(1).append("TABLESPACE").writeSpace(1);
        // A null uid leaves only DROP TABLESPACE and a trailing space.
        if (ds.getUid() != null) {
            writer.append(ds.getUid());
        }
        writer.sqlEnd();
    }
}
