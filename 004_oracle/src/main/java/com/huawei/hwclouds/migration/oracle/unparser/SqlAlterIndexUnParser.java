/*
 * Writes an ALTER INDEX statement: the index name, then whichever of the partition clause, rename
 * target and rebuild option the node carries, in that fixed order.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterIndex;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * unparser for node AlterIndex
 *
 * @see AlterIndex
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterIndex.class)
public class SqlAlterIndexUnParser implements UnParser<AlterIndex> {
    @Override
    public void unParse(AlterIndex sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER INDEX ").append(sqlNode.getIndexName().getIdentifier()).writeSpace(1);
        // The three parts are checked independently, not as alternatives, so a node with several
        // of them set writes them all, one after another.
        if (sqlNode.getAlterIndexPartition() != null) {
            sqlNode.getAlterIndexPartition().unParse(writer, context);
        }

        if (sqlNode.getRenameIndex() != null) {
            writer.append("RENAME TO ").append(sqlNode.getRenameIndex().getIdentifier());
        }

        if (sqlNode.isRebuildClause()) {
            writer.append("REBUILD ");
            // The rebuild partition name is a plain string written as is, and only when the
            // rebuild flag is set.
            if (sqlNode.getRebuildPartitionName() != null) {
                writer.append(sqlNode.getRebuildPartitionName()).writeSpace(1);
            }
        }
    }
}
