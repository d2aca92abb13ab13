/*
 * Writes a column-level ALTER TABLE action for the DWS dialect. The output is either raw
 * other-action text, or the action keyword and column id, followed by an optional type change with
 * an optional collation.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableColumnAction;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterTableColumnActionUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableColumnAction.class)
public class AlterTableColumnActionUnParser implements UnParser<AlterTableColumnAction> {
    @Override
    public void unParse(AlterTableColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        // Raw other-action text replaces everything else on the node, hence the early return.
        if (sqlNode.getAlterTableOtherAction() != null) {
            writer.append(sqlNode.getAlterTableOtherAction());
            return;
        }
        writer.append(sqlNode.getAction());
        writer.writeSpace().append(sqlNode.getColId());

        if (sqlNode.getTypeName() != null) {
            writer.writeSpace().append("type").writeSpace();
            sqlNode.getTypeName().unParse(writer, context);
            // COLLATE is only written after a type; a collation without a type name is not output.
            if (sqlNode.getCollate() != null) {
                writer.writeSpace().append("COLLATE").writeSpace().append(sqlNode.getCollate());
            }
        }
    }
}
