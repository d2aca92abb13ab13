/*
 * Writes a DWS release-savepoint statement for a SqlReleaseSavePoint node, taking the savepoint
 * name from the node.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlReleaseSavePoint;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlReleaseSavePoint 节点解析器
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlReleaseSavePoint.class)
public class SqlReleaseSavePointUnParser implements UnParser<SqlReleaseSavePoint> {
    @Override
    public void unparse(SqlReleaseSavePoint savePoint, SqlWriter writer, UnParserContext context) {
        // Writes "RELEASE SAVEPOINT name;".
        writer.append("RELEASE").writeSpace(1).append("SAVEPOINT").writeSpace(1);
        // The name node writes itself with the shared writer and context, so it must be non-null.
        // It must come after the keywords and before sqlEnd closes the statement.
        savePoint.getName().unparse(writer, context);
        writer.sqlEnd();
    }
}
