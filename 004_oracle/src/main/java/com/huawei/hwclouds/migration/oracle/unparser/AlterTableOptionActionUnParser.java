/*
 * Writes the table options of an ALTER TABLE option action by handing each one in turn to its own
 * unParse.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterTableOptionAction;
import com.huawei.hwclouds.migration.oracle.model.TableOption;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Alter Option statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableOptionAction.class)
public class AlterTableOptionActionUnParser implements UnParser<AlterTableOptionAction> {
    @Override
    public void unParse(AlterTableOptionAction sqlNode, SqlWriter writer, UnParserContext context) {
        // A null option list writes nothing.
        if (sqlNode.getOptions() != null) {
            List<TableOption> nodes = sqlNode.getOptions().getNodes();
            for (int i = 0; i < nodes.size(); i++) {
                // Options are written back to back with no separator, so any spacing between them
                // must come from each option's own unParse.
                nodes.get(i).unParse(writer, context);
            }
        }
    }
}
