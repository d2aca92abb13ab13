/*
 * Writes the DWS DROP PARTITION text for an AlterByDropPartition node. The keyword pair comes
 * first, then the named partitions, a FOR list of key values, or both. Each list is written by
 * SqlWriteUtil.appendSqlIdentifier.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterByDropPartition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * AlterByDropPartition UnParser :
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterByDropPartition.class)
public class AlterByDropPartitionUnParser implements UnParser<AlterByDropPartition> {
    @Override
    public void unParse(AlterByDropPartition sqlNode, SqlWriter writer, UnParserContext context) {
        // DROP PARTITION
        writer.writeSpace(1).append("DROP PARTITION").writeSpace(1);
        // Both lists are optional and checked separately, so a node with neither writes only DROP
        // PARTITION with a space on each side. Named partitions are written bare, without
        // parentheses.
        if (sqlNode.getPartitions() != null) {
            List<Identifier> nodes = sqlNode.getPartitions().getNodes();
            SqlWriteUtil.appendSqlIdentifier(writer, context, nodes, false);
        }
        // Key values go inside FOR ( and ) with one trailing space, so a single key value 100 sits
        // between the parentheses and the next text starts after that space.
        if (sqlNode.getPartitionsFor() != null) {
            // FOR
            writer.append("FOR (");
            // nodes
            List<Identifier> nodes = sqlNode.getPartitionsFor().getNodes();
            SqlWriteUtil.appendSqlIdentifier(writer, context, nodes, false);
            writer.append(")").writeSpace(1);
        }
    }
}
