/*
 * Writes a whole ALTER TABLE statement for the DWS dialect: the header with optional IF EXISTS,
 * the relation, then each command joined by commas. Foreign tables and a missing command list
 * raise a DWS not-supported parser exception. When a partition split lists the split partition's
 * own name among its targets, that target gets a _split suffix, and a second ALTER TABLE ...
 * RENAME PARTITION statement afterwards restores the original name. Partition names are unquoted,
 * and the split clause's list is edited in place before the command writes it.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ActionAlterTable;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableCmd;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableStmt;
import com.huawei.hwclouds.migration.pg.nodes.SplitClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterTableStmtUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableStmt.class)
public class AlterTableStmtUnParser implements UnParser<AlterTableStmt> {
    @Override
    public void unParse(AlterTableStmt sqlNode, SqlWriter writer, UnParserContext context) {
        // A node without an action alter table writes nothing.
        if (sqlNode.getActionAlterTable() != null) {
            ActionAlterTable actionAlterTable = sqlNode.getActionAlterTable();
            if (actionAlterTable.isForeignTable()) {
                // This is thrown before anything is appended, so the writer holds no partial text
                // for this statement.
                throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT, "Alter foreign table", "FOREIGN");
            }
            writer.append("ALTER TABLE ");
            if (actionAlterTable.isIfExists()) {
                writer.append("IF EXISTS ");
            }
            actionAlterTable.getRelationExpr().unParse(writer, context);

            String partitionName = null;
            // This is thrown after ALTER TABLE and the relation have been appended, so the writer
            // already holds that prefix.
            if (actionAlterTable.getAlterTableCmdSqlNodeList() == null) {
                throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT, "Alter table partition",
                        "PARTITION");
            }
            for (int i = 0; i < actionAlterTable.getAlterTableCmdSqlNodeList().getNodes().size(); i++) {
                AlterTableCmd alterTableCmd = actionAlterTable.getAlterTableCmdSqlNodeList().getNodes().get(i);
                if (alterTableCmd.getAlterTablePartitionAction() != null
                        && alterTableCmd.getAlterTablePartitionAction().getPartitionName() != null) {
                    // Only a leading and a trailing single quote are stripped, so 'p1' gives p1.
                    String splitPartitionName = alterTableCmd.getAlterTablePartitionAction().getPartitionName()
                            .replaceAll("^'|'$", "");
                    if (alterTableCmd.getAlterTablePartitionAction().getSplitClause() != null) {
                        SplitClause splitClause = alterTableCmd.getAlterTablePartitionAction().getSplitClause();
                        // Example: splitting p1 into 'p1' and 'p2' rewrites the targets to
                        // p1_split and p2 and records p1 for the rename.
                        for (int j = 0; j < splitClause.getIntoPartitions().size(); j++) {
                            String intoPartitionName = splitClause.getIntoPartitions().get(j).replaceAll("^'|'$", "");
                            if (splitPartitionName.equalsIgnoreCase(intoPartitionName)) {
                                splitClause.getIntoPartitions().set(j, splitPartitionName + "_split");
                                // If several commands match, the name is overwritten each time, so
                                // only the last recorded one gets a rename statement.
                                partitionName = splitPartitionName;
                            } else {
                                splitClause.getIntoPartitions().set(j, intoPartitionName);
                            }
                        }
                    }
                }
                // The command is written after its split clause has been rewritten, so the renamed
                // targets appear in the output.
                alterTableCmd.unParse(writer, context);
                if (i != actionAlterTable.getAlterTableCmdSqlNodeList().getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
            if (partitionName != null) {
                // A statement end is written first, then a second statement such as ALTER TABLE t
                // RENAME PARTITION p1_split TO p1.
                writer.sqlEnd();
                writer.append("ALTER TABLE ");
                actionAlterTable.getRelationExpr().unParse(writer, context);
                writer.append(" RENAME PARTITION ");
                writer.append(partitionName).append("_split").writeSpace();
                writer.append("TO ");
                writer.append(partitionName);
            }
        }
    }
}
