/*
 * Writes the DWS text for an ADD PARTITION alteration: the ADD keyword followed by the table
 * partitioning clauses, which render themselves. The annotation pairs this unparser with
 * AlterByAddPartition nodes for the DWS dialect.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterByAddPartition;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * AlterByAddPartition UnParser :List Partitioning
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterByAddPartition.class)
public class AlterByAddPartitionUnParser implements UnParser<AlterByAddPartition> {
    @Override
    public void unParse(AlterByAddPartition sqlNode, SqlWriter writer, UnParserContext context) {
        // With no partitioning clauses nothing is written, not even ADD, so the writer is left
        // unchanged.
        if (sqlNode.getTablePartitioningClauses() != null) {
            // ADD
            writer.append("ADD").writeSpace(1);

            // TablePartitioningClauses
            sqlNode.getTablePartitioningClauses().unParse(writer, context);
        }
    }
}
