/*
 * Writes a table name as database.schema.table followed by one space, where either qualifier may
 * be absent; with only schema s and table t it writes "s.t ".
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 功能描述: UnParser for TableName <br/>
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableName.class)
public class TableNameUnParser implements UnParser<TableName> {

    @Override
    public void unParse(TableName sqlNode, SqlWriter writer, UnParserContext context) {
        // Each qualifier writes its own trailing dot, so a missing qualifier leaves no stray
        // separator.
        if (sqlNode.getDatabaseName() != null) {
            sqlNode.getDatabaseName().unParse(writer, context);
            writer.append(".");
        }
        if(sqlNode.getSchemaName() != null) {
            sqlNode.getSchemaName().unParse(writer, context);
            writer.append(".");
        }
        // The table name itself is not null-checked and is always written.
        sqlNode.getTableName().unParse(writer, context);
        writer.writeSpace(1);

    }
}
