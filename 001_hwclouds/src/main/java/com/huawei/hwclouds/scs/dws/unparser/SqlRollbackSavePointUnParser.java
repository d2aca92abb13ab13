/*
 * Writes a DWS statement that rolls the current transaction back to a named savepoint, taking that
 * name from a SqlRollbackSavePoint node.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlRollbackSavePoint;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlRollbackSavePoint 节点解析器
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlRollbackSavePoint.class)
public class SqlRollbackSavePointUnParser implements UnParser<SqlRollbackSavePoint> {
    @Override
    public void unparse(SqlRollbackSavePoint savePoint, SqlWriter writer, UnParserContext context) {
        // Writes "ROLLBACK TRANSACTION TO SAVEPOINT name;".
        writer.append("ROLLBACK").writeSpace(1).append("TRANSACTION").writeSpace(1).append("TO").writeSpace(1)
            .append("SAVEPOINT").writeSpace(1);
        // The name node unparses itself into the same writer and context, so it lands directly
        // after the SAVEPOINT keyword and its trailing space.
        savePoint.getName().unparse(writer, context);
        // The statement is terminated only after the name, so nothing else can be appended to it.
        writer.sqlEnd();
    }
}
