/*
 * Writes a DWS statement that creates a savepoint, using the name held by a SqlSavePoint node.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSavePoint;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlSavePoint 节点解析器
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSavePoint.class)
public class SqlSavePointUnParser implements UnParser<SqlSavePoint> {
    @Override
    public void unparse(SqlSavePoint savePoint, SqlWriter writer, UnParserContext context) {
        // Writes "SAVEPOINT name;".
        writer.append("SAVEPOINT").writeSpace(1);
        // The name node writes its own text through the shared writer and context, right after the
        // keyword's trailing space.
        savePoint.getName().unparse(writer, context);
        // sqlEnd runs last so that the terminator follows the name.
        writer.sqlEnd();
    }
}
