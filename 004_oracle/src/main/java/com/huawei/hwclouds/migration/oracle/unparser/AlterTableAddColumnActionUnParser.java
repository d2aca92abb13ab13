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
        // Each column gets its own "ADD COLUMN", since DWS adds one column per clause. Each
        // column definition is expected to supply its own leading space.
        SqlNodeList<ColumnDefinition> columns = sqlNode.getColumns();
        // Entries are joined by a bare comma with no space.
        if (columns != null) {
            List<ColumnDefinition> nodes = columns.getNodes();
            for (int i = 0; i < nodes.size(); i++) {
                writer.writeSpace(1).append("ADD").writeSpace(1).append("COLUMN");
                nodes.get(i).unParse(writer, context);
                if (i != nodes.size() - 1) {
                    writer.append(",");
                }
            }
        }
        // The single column definition is written after any list entries with no separating comma.
        // If both are set, the two clauses run together.
        if (sqlNode.getColumnDefinition() != null) {
            writer.writeSpace(1).append("ADD").writeSpace(1).append("COLUMN");
            sqlNode.getColumnDefinition().unParse(writer, context);
        }
    }
}
