/*
 * Writes DWS MERGE PARTITIONS text. The source partition list is joined by
 * SqlWriteUtil.appendSqlIdentifier, and INTO PARTITION is followed by the new partition's
 * identifier, appended as stored.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterByMergePartition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * AlterByMergePartition UnParser : merge two partitions
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterByMergePartition.class)
public class AlterByMergePartitionUnParser implements UnParser<AlterByMergePartition> {
    /**
     * The source list and the new partition are both read without null checks, so a node must
     * carry both. Spacing comes from the literals, so for sources p1 and p2 merged into p3 the
     * list sits between MERGE PARTITIONS and INTO PARTITION p3.
     */
    @Override
    public void unParse(AlterByMergePartition sqlNode, SqlWriter writer, UnParserContext context) {
        // MERGE PARTITIONS
        writer.append("MERGE PARTITIONS ");
        // partitions
        List<Identifier> nodes = sqlNode.getOriPartitions().getNodes();
        SqlWriteUtil.appendSqlIdentifier(writer, context, nodes, false);
        // INTO PARTITION
        writer.append(" INTO PARTITION ").append(sqlNode.getNewPartition().getIdentifier());
    }
}
