/*
 * Writes the RENAME PARTITION part of an ALTER INDEX statement, taking the old and new partition
 * names from their identifier nodes.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.RenameIndexPartition;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * unparser for node RenameIndexPartition
 *
 * @see RenameIndexPartition
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RenameIndexPartition.class)
public class SqlAlterIndexRenamePartitionUnParser implements UnParser<RenameIndexPartition> {
    @Override
    public void unParse(RenameIndexPartition sqlNode, SqlWriter writer, UnParserContext context) {
        // For partition p1 renamed to p2 this yields "RENAME PARTITION p1 TO p2" with no trailing
        // space; both nodes are dereferenced without null checks.
        writer.append("RENAME PARTITION ").append(sqlNode.getPartition().getIdentifier()).append(" TO ")
                .append(sqlNode.getNewPartition().getIdentifier());
    }
}
