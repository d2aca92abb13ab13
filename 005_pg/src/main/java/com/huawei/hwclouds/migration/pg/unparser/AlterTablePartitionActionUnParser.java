/*
 * Writes an ALTER TABLE partition action for the DWS dialect: the action keyword, then either a
 * full partition element or a partition reference, followed by an optional split clause. A
 * partition reference is DEFAULT PARTITION, or PARTITION with IF EXISTS for TRUNCATE and DROP,
 * followed by a name or a FOR (...) value list.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterTablePartitionAction;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterTablePartitionActionUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTablePartitionAction.class)
public class AlterTablePartitionActionUnParser implements UnParser<AlterTablePartitionAction> {
    @Override
    public void unParse(AlterTablePartitionAction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getAction());
        // A partition element replaces the rest of the clause, so the name, value list and split
        // clause are not written in that case.
        if (sqlNode.getPartitionElement() != null) {
            writer.writeSpace();
            sqlNode.getPartitionElement().unParse(writer, context);
            return;
        }

        if (sqlNode.isDefaultPartition()) {
            writer.writeSpace().append("DEFAULT PARTITION");
        } else {
            writer.writeSpace().append(" PARTITION");
            // IF EXISTS is kept only for TRUNCATE or DROP, compared ignoring case; for any other
            // action the flag is ignored.
            if (sqlNode.isIfExists() && (sqlNode.getAction().equalsIgnoreCase("TRUNCATE") || sqlNode.getAction()
                    .equalsIgnoreCase("DROP"))) {
                writer.writeSpace().append(" IF EXISTS");
            }
        }

        // The name takes precedence over the value list; with neither, the reference ends after
        // the partition keyword.
        if (sqlNode.getPartitionName() != null) {
            writer.writeSpace().append(sqlNode.getPartitionName());
        } else if (sqlNode.getExpressionList() != null) {
            writer.writeSpace().append("FOR (");
            sqlNode.getExpressionList().unParse(writer, context);
            writer.append(")");
        }

        if (sqlNode.getSplitClause() != null) {
            sqlNode.getSplitClause().unParse(writer, context);
        }
    }
}
