/*
 * Writes one " MODIFY COLUMN " clause for each column definition in a modify-column action, and
 * each definition writes its own text right after the trailing space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterTableModifyColumnAction;
import com.huawei.hwclouds.migration.oracle.model.ColumnDefinition;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Alter Table Modify Column statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableModifyColumnAction.class)
public class AlterTableModifyColumnActionUnParser implements UnParser<AlterTableModifyColumnAction> {
    @Override
    public void unParse(AlterTableModifyColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        SqlNodeList<ColumnDefinition> sqlColumnDefinitions = sqlNode.getColumns();
        // A null definition list writes nothing.
        if (sqlColumnDefinitions != null) {
            List<ColumnDefinition> nodes = sqlColumnDefinitions.getNodes();
            for (int i = 0; i < nodes.size(); i++) {
                writer.writeSpace(1).append("MODIFY").writeSpace(1).append("COLUMN").writeSpace(1);
                nodes.get(i).unParse(writer, context);
                // The comma has no following space, and no comma follows the last definition.
                // AlterTableUnParser adds the comma between separate actions.
                if (i != nodes.size() - 1) {
                    writer.append(",");
                }
            }
        }
    }
}
