package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterByModifyPartition;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * AlterByModifyPartition UnParser : modify partition
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterByModifyPartition.class)
public class AlterByModifyPartitionUnParser implements UnParser<AlterByModifyPartition> {
    @Override
    public void unParse(AlterByModifyPartition sqlNode, SqlWriter writer, UnParserContext context) {
        // MODIFY PARTITION
        writer.append("MODIFY PARTITION").writeSpace(1).append(sqlNode.getPartition().getIdentifier());
        // The written text follows the flag: a rebuild flag gives REBUILD UNUSABLE LOCAL
        // INDEXES, and a clear flag gives UNUSABLE LOCAL INDEXES.
        if (!sqlNode.isRebuild()) {
            // UNUSABLE LOCAL INDEXES
            writer.writeSpace(1).append("UNUSABLE LOCAL INDEXES");
        } else {
            // REBUILD UNUSABLE LOCAL INDEXES
            writer.writeSpace(1).append("REBUILD UNUSABLE LOCAL INDEXES");
        }
    }
}
