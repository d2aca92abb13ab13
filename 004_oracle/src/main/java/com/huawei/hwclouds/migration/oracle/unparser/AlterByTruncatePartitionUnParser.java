/*
 * Writes DWS TRUNCATE PARTITION text, naming the partitions directly, by a FOR (...) list of
 * partition key values, or both. Both lists are rendered by SqlWriteUtil.appendSqlIdentifier.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterByTruncatePartition;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * AlterByTruncatePartition UnParser : truncate partition
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterByTruncatePartition.class)
public class AlterByTruncatePartitionUnParser implements UnParser<AlterByTruncatePartition> {
    @Override
    public void unParse(AlterByTruncatePartition sqlNode, SqlWriter writer, UnParserContext context) {
        // TRUNCATE PARTITION
        writer.append("TRUNCATE PARTITION").writeSpace(1);
        // The two forms are tested independently; with neither, only TRUNCATE PARTITION and one
        // space are written.
        if (sqlNode.getPartitionNames() != null) {
            // nodes
            SqlWriteUtil.appendSqlIdentifier(writer, context, sqlNode.getPartitionNames().getNodes(), false);
        }
        // Key values are wrapped in parentheses with nothing written after them, so a single key
        // value 5 appears between FOR ( and ).
        if (sqlNode.getPartitionKeyValues() != null) {
            writer.append("FOR (");
            // nodes
            SqlWriteUtil.appendSqlIdentifier(writer, context, sqlNode.getPartitionKeyValues().getNodes(), false);
            writer.append(")");
        }
    }
}
