/*
 * Writes DWS SPLIT PARTITION text: the partition being split, then its split values given either
 * as AT values or as a FOR (...) key list, then the table partitioning clauses, which render
 * themselves.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterBySplitPartition;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlWriteUtil;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * AlterBySplitPartition UnParser : split Partition
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterBySplitPartition.class)
public class AlterBySplitPartitionUnParser implements UnParser<AlterBySplitPartition> {
    /**
     * The partition and the partitioning clauses are dereferenced without checks, so both must be
     * set; the AT and FOR parts are each optional.
     */
    @Override
    public void unParse(AlterBySplitPartition sqlNode, SqlWriter writer, UnParserContext context) {
        // SPLIT PARTITION
        writer.append("SPLIT PARTITION").writeSpace(1).append(sqlNode.getPartition().getIdentifier()).writeSpace(1);

        // The AT values are written as a bare list directly after the partition name and its
        // trailing space.
        if (sqlNode.getAtInfos() != null) {
            // nodes
            List<Identifier> nodes = sqlNode.getAtInfos().getNodes();
            SqlWriteUtil.appendSqlIdentifier(writer, context, nodes, false);
        }
        // The FOR list closes with no trailing space, so whatever the partitioning clauses write
        // next follows the closing parenthesis directly.
        if (sqlNode.getValuesInfos() != null) {
            // FOR (
            writer.append("FOR (");
            // nodes
            List<Identifier> nodes = sqlNode.getValuesInfos().getNodes();
            SqlWriteUtil.appendSqlIdentifier(writer, context, nodes, false);
            writer.append(")");
        }
        // table partitioning Clauses
        sqlNode.getTablePartitioningClauses().unParse(writer, context);
    }
}
