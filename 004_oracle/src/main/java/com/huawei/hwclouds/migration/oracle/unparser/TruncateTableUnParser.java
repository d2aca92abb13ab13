/*
 * Writes TRUNCATE TABLE and the table name. The materialized view log and storage options are kept
 * only as block comments, and CASCADE is added when flagged.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.TruncateTable;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TruncateTable.class)
public class TruncateTableUnParser implements UnParser<TruncateTable> {
    @Override
    public void unParse(TruncateTable sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("TRUNCATE TABLE").writeSpace(1);
        sqlNode.getTableName().unParse(writer, context);
        if (sqlNode.getViewLogType() != null) {
            writer.writeSpace(1).append("/* ").append(sqlNode.getViewLogType().getIdentifier()).writeSpace(1)
                    .append("MATERIALIZED VIEW LOG */");
        }
        if (sqlNode.getStorageType() != null) {
            writer.writeSpace(1).append("/* ").append(sqlNode.getStorageType().getIdentifier()).writeSpace(1)
                    .append("STORAGE */");
        }
        // CASCADE comes last, after any commented options.
        if (sqlNode.isCascade()) {
            writer.writeSpace(1).append("CASCADE");
        }
    }
}
