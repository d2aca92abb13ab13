/*
 * Writes a single command of an ALTER TABLE statement for the DWS dialect by taking the first
 * non-null action on the node in a fixed order: add, partition, distribute, column, then other.
 * Add actions are written here, either as ADD with optional COLUMN and IF NOT EXISTS before a
 * column definition, or as ADD before a table constraint. The partition, distribute and column
 * actions write themselves, and the other action is raw text copied as is.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableAddAction;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableCmd;
import com.huawei.hwclouds.migration.pg.nodes.ColumnDef;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterTableCmdUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableCmd.class)
public class AlterTableCmdUnParser implements UnParser<AlterTableCmd> {
    @Override
    public void unParse(AlterTableCmd sqlNode, SqlWriter writer, UnParserContext context) {
        // Only one branch runs, so if a node carries several actions the later ones in this chain
        // are not written; when every action is null the command writes nothing.
        if (sqlNode.getAlterTableAddAction() != null) {
            AlterTableAddAction alterTableAddAction = sqlNode.getAlterTableAddAction();
            if (alterTableAddAction.getColumnDef() != null) {
                writer.append("ADD ");
                if (alterTableAddAction.isExistColumn()) {
                    writer.append("COLUMN ");
                }
                if (alterTableAddAction.isIfNotExist()) {
                    writer.append("IF NOT EXISTS ");
                }
                if (alterTableAddAction.getColumnDef() != null) {
                    alterTableAddAction.getColumnDef().unParse(writer, context);
                }
            } else {
                writer.append("ADD ");
                alterTableAddAction.getTableConstraint().unParse(writer, context);
            }
        } else if (sqlNode.getAlterTablePartitionAction() != null) {
            sqlNode.getAlterTablePartitionAction().unParse(writer, context);
        } else if (sqlNode.getAlterTableDistributeAction() != null) {
            sqlNode.getAlterTableDistributeAction().unParse(writer, context);
        } else if (sqlNode.getAlterTableColumnAction() != null) {
            sqlNode.getAlterTableColumnAction().unParse(writer, context);
        } else if (sqlNode.getAlterTableOtherAction() != null) {
            writer.append(sqlNode.getAlterTableOtherAction());
        }
    }

    /**
     * Writes a column name followed by a space, double-quoting it when it equals group in any
     * case; for example, Group is written as "group" in quotes.
     */
    private void keyWordProcess(ColumnDef columnDef, SqlWriter writer) {
        if (columnDef.getColId().equalsIgnoreCase("group")) {
            writer.append("\"").append("group").append("\"").writeSpace();
        } else {
            writer.append(columnDef.getColId()).writeSpace();
        }
    }
}
