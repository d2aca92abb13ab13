/*
 * Converts an ALTER DATABASE statement to DWS only when it renames the database. Every other form
 * raises an unsupported-feature error instead of writing output.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterDatabase;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlAlterDatabase方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterDatabase.class)
public class SqlAlterDatabaseUnParser implements UnParser<SqlAlterDatabase> {
    @Override
    public void unparse(SqlAlterDatabase sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getNewDbName() != null) {
            // The stored format keyword, database name and new name are appended as parsed, giving
            // for example "ALTER DATABASE db1 RENAME TO db2". sqlEnd then closes the statement.
            writer.append("ALTER ")
                    .append(sqlNode.getDbFormat())
                    .writeSpace(1)
                    .append(sqlNode.getDatabaseName())
                    .writeSpace(1)
                    .append("RENAME TO ")
                    .append(sqlNode.getNewDbName())
                    .sqlEnd();
        } else {
            // Nothing is written for this node before the exception is thrown.
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,"Alter database","alter database rename");
        }
    }
}
