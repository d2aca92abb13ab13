/*
 * Writes DWS EXCHANGE PARTITION text: the partition given by name or by key values, then WITH
 * TABLE and the table, then an optional WITH or WITHOUT VALIDATION. Identifier lists go through
 * SqlWriteUtil.appendSqlIdentifier, and the table renders itself through its own unParse. The
 * table is dereferenced without a check, so the node must carry one.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterByExchangePartition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * AlterByExchangePartition UnParser : replace a partition with a table
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterByExchangePartition.class)
public class AlterByExchangePartitionUnParser implements UnParser<AlterByExchangePartition> {
    @Override
    public void unParse(AlterByExchangePartition sqlNode, SqlWriter writer, UnParserContext context) {
        // EXCHANGE PARTITION
        writer.writeSpace(1).append("EXCHANGE PARTITION").writeSpace(1);
        // Here named partitions are wrapped in parentheses; for one partition p1 its identifier
        // text sits between ( and ), followed by a space.
        if (sqlNode.getPartitions() != null) {
            // (
            writer.append("(");
            // nodes
            List<Identifier> nodes = sqlNode.getPartitions().getNodes();
            SqlWriteUtil.appendSqlIdentifier(writer, context, nodes, false);
            // )
            writer.append(")").writeSpace(1);
        }
        // Each partition form ends in a space, so WITH TABLE needs no leading space; with neither
        // form it directly follows the keyword's trailing space.
        if (sqlNode.getPartitionsFor() != null) {
            // FOR
            writer.append("FOR (");
            // nodes
            List<Identifier> nodes = sqlNode.getPartitionsFor().getNodes();
            SqlWriteUtil.appendSqlIdentifier(writer, context, nodes, false);
            // )
            writer.append(")").writeSpace(1);
        }
        // WITH TABLE
        writer.append("WITH TABLE").writeSpace(1);
        // table semantic
        sqlNode.getWithTable().unParse(writer,context);
        // The stored validation word is copied as is: WITH yields a space and WITH VALIDATION, and
        // a null type writes nothing.
        if (sqlNode.getValidationType() != null) {
            // [ WITH | WITHOUT ]
            writer.writeSpace(1).append(sqlNode.getValidationType()).append(" VALIDATION");
        }
    }
}
