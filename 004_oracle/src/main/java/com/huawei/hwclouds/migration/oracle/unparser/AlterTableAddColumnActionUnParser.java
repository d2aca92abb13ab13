package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterTableAddColumnAction;
import com.huawei.hwclouds.migration.oracle.model.ColumnDefinition;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Add Column statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableAddColumnAction.class)
public class AlterTableAddColumnActionUnParser implements UnParser<AlterTableAddColumnAction> {
    @Override
    public void unParse(AlterTableAddColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        // Only the single leading "ADD COLUMN" is written, however many columns follow. Each
        // column definition is expected to supply its own leading space.
        writer.writeSpace(1).append("ADD").writeSpace(1).append("COLUMN");
        SqlNodeList<ColumnDefinition> columns = sqlNode.getColumns();
        // When the list is null, only the keyword and the optional single definition below are
        // emitted. Entries are joined by a bare comma with no space.
        if (columns != null) {
            List<ColumnDefinition> nodes = columns.getNodes();
            for (int i = 0; i < nodes.size(); i++) {
                nodes.get(i).unParse(writer, context);
                if (i != nodes.size() - 1) {
                    writer.append(",");
                }
            }
        }
        // The single column definition is written after any list entries with no separating comma.
        // If both are set, the two definitions run together.
        if (sqlNode.getColumnDefinition() != null) {
            sqlNode.getColumnDefinition().unParse(writer, context);
        }
    }
}
